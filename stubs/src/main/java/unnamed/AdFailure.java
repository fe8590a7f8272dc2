// Stand-in for the Audience Network SDK's ad error, which is not served here. The project's
// listeners receive it and read nothing from it; the inert stand-ins never create one.
package unnamed;

public final class AdFailure {

    private AdFailure() {
    }
}
