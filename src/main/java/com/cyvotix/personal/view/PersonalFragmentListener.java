/*
 * Adapts PersonalFragment to two callback interfaces: item clicks from a BaseClickableAdapter list
 * and the scroll-to-maximum event of an ImageScrollView both go straight to the fragment's static
 * handlers, with the fragment passed in explicitly.
 */
package com.cyvotix.personal.view;

import android.view.View;

import com.cyvotix.basev2.base.BaseClickableAdapter;
import com.cyvotix.basev2.ui.scrolloview.ImageScrollView;

public final class PersonalFragmentListener implements ImageScrollView.OnScrollListener,
        BaseClickableAdapter.OnRecyclerViewItemClickListener {
    public final PersonalFragment fragment;

    public PersonalFragmentListener(PersonalFragment personalFragment) {
        this.fragment = personalFragment;
    }

    @Override
    public final void onItemClick(View view, Object obj, int i) {
        PersonalFragment.onPersonalItemClick(this.fragment, view, obj, i);
    }

    @Override
    public final void onScrollMax() {
        PersonalFragment.refreshOnScroll(this.fragment);
    }
}
