/*
 * Builds LoginCallback directly on the LoginFragment in MainActivity's container and calls its
 * cancel and error handlers. startMain, containerFragment and await come from AppTestBase. The
 * static profile id on MainActivity decides whether cancelling raises a dialog.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.facebook.FacebookException;
import com.fb.socialdownloader.AppTestBase;
import com.fb.socialdownloader.MainActivity;
import com.fb.socialdownloader.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The login outcomes that the stand-in button cannot produce by a tap: cancel and errors. */
public class LoginCallbackTest extends AppTestBase {

    private static LoginCallback callbackOf(final MainActivity main) {
        // A new callback on whatever fragment is in the container now; the cast fails if it is not
        // a LoginFragment.
        return new LoginCallback((LoginFragment) containerFragment(main));
    }

    @Test
    public void cancelOffersLiteModeOnlyBeforeAProfileIsKnown() throws Exception {
        final MainActivity main = startMain();
        MainActivity.setProfileId("100");
        final int shown = ShadowDialog.getShownDialogs().size();
        callbackOf(main).onCancel();
        // An unchanged dialog count shows that cancel raised nothing while a profile id was set.
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
        MainActivity.setProfileId(null);
        callbackOf(main).onCancel();
        final AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(main.getString(R.string.dialog_login_cancel), shadowOfMessage(dialog));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The switch to the lite menu may happen later, so await polls the container.
        await(() -> containerFragment(main) instanceof AlternativeMenuFragment, "the lite menu");
    }

    @Test
    public void errorsShowTheResolveDialogOrAToast() throws Exception {
        final MainActivity main = startMain();
        // A message holding ERR_NAME_NOT_RESOLVED should give the internet_failed dialog; any
        // other message is shown as a toast.
        callbackOf(main).onError(new FacebookException("net::ERR_NAME_NOT_RESOLVED"));
        assertEquals(main.getString(R.string.internet_failed), shadowOfMessage(ShadowAlertDialog.getLatestAlertDialog()));
        callbackOf(main).onError(new FacebookException("Failed to connect"));
        assertEquals("Failed to connect", ShadowToast.getTextOfLatestToast());
        // Clears the toast so the null case below is judged on its own.
        ShadowToast.reset();
        callbackOf(main).onError(null);
        assertNull(ShadowToast.getLatestToast());
    }

    private static String shadowOfMessage(final AlertDialog dialog) {
        return org.robolectric.Shadows.shadowOf(dialog).getMessage().toString();
    }
}
