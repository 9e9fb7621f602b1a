/*
 * Maps each integer position to a fragment and its tag, and reports how many positions exist.
 */
package com.dalvonix.mall.util.fragmentnavigator;

import android.support.v4.app.Fragment;

public interface FragmentNavigatorAdapter {

    Fragment onCreateFragment(int position);

    String getTag(int position);

    int getCount();
}
