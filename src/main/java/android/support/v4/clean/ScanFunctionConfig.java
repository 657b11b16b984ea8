package android.support.v4.clean;

/**
 * The remote "scanFunctionConfig": seconds the home page waits before it starts the memory scan.
 */
public class ScanFunctionConfig {

    private int countDownTime;

    public int getCountDownTime() {
        return countDownTime;
    }
}
