package android.support.v4.clean;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Pages over an array of fragments, in array order; the Bundle form hands bundle i to page i
 * (bundles beyond the pages are unused).
 */
public class FragmentArrayPagerAdapter extends FragmentListPagerAdapter {

    public FragmentArrayPagerAdapter(FragmentManager fm, Fragment[] fragments) {
        super(fm, new ArrayList<>(Arrays.asList(fragments)));
    }

    public FragmentArrayPagerAdapter(FragmentManager fm, Fragment[] fragments, Bundle[] params) {
        this(fm, fragments);
        for (int i = 0; i < fragments.length && i < params.length; i++) {
            fragments[i].setArguments(params[i]);
        }
    }
}
