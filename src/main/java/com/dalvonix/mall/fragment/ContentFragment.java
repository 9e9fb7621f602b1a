/*
 * Builds a text page from a string kept in the fragment's arguments, so the text survives the
 * system recreating the fragment. Create it through newInstance, because onCreateView reads the
 * arguments and expects them to be set.
 */
package com.dalvonix.mall.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvonix.mall.R;

/**
 * A page that shows the text it was created with.
 */
public class ContentFragment extends Fragment {
    private static final String ARG_CONTENT = "arg_content";

    public static ContentFragment newInstance(String content) {
        ContentFragment fragment = new ContentFragment();
        Bundle args = new Bundle();
        args.putString(ARG_CONTENT, content);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout's root must itself be a TextView, because the inflated view is cast to one.
        // Passing false keeps it from being attached to container, since the fragment manager adds
        // the returned view itself.
        TextView view = (TextView) inflater.inflate(R.layout.fragment_content, container, false);
        view.setText(getArguments().getString(ARG_CONTENT));
        return view;
    }
}
