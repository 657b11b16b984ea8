package android.support.v4.clean;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * Pager adapter over a fixed list of pages, in list order (the context is not needed).
 */
public class FixedPagerAdapter extends FragmentListPagerAdapter {

    public FixedPagerAdapter(FragmentManager fm, Context context, List<Fragment> fragments) {
        super(fm, fragments);
    }
}
