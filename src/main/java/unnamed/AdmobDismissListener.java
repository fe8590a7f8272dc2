package unnamed;

import com.fb.socialdownloader.MyVideoActivity;

/**
 * Dismiss handling attached by AdmobShowRunnable. It turns ads off on the activity, detaches
 * itself and starts a fresh load.
 */
class AdmobDismissListener extends cej {
    final AdmobShowRunnable parentRunnable;

    AdmobDismissListener(AdmobShowRunnable parentRunnable) {
        this.parentRunnable = parentRunnable;
    }

    @Override
    public void b() {
        MyVideoActivity.getAd(parentRunnable.adCallback.activity).b();
        MyVideoActivity.setAdsEnabled(parentRunnable.adCallback.activity, false);
        // The listener is cleared before the next load, so this handling runs at most once per
        // attach.
        MyVideoActivity.getAd(parentRunnable.adCallback.activity).a((cej) null);
        MyVideoActivity.getAd(parentRunnable.adCallback.activity).a(new ceo().a());
    }
}
