package android.support.v4.clean;

/**
 * Membership state. No purchase can be made in the app, so it answers unpaid unless a test sets
 * it.
 */
public class VipManager {

    private static final VipManager INSTANCE = new VipManager();

    private boolean vip;

    public static VipManager getInstance() {
        return INSTANCE;
    }

    public boolean isVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }
}
