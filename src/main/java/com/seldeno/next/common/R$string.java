package com.seldeno.next.common;

/**
 * String resource IDs. getString throws Resources.NotFoundException for a value that is not in the
 * table.
 */
public final class R$string {
    public static final int anzhuan_wenjian_yichu = 2131755041;
    public static final int empty = 2131755161;
    public static final int k8 = 2131755345;
    public static final int loading = 2131755372;
    public static final int net_error = 2131755422;
    public static final int no_net = 2131755503;
    public static final int notification_channel_id = 2131755504;
    public static final int notification_channel_name = 2131755505;
    public static final int server_error = 2131755585;
    public static final int url_error = 2131755628;
    private R$string() {}
}
