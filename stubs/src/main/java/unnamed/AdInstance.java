// Stand-in for the Audience Network SDK's ad type, which is not served here. The project's
// listeners receive it and read nothing from it.
package unnamed;

public interface AdInstance {
}
