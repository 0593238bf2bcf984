/*
 * Reads all duas of one category, using an empty query, into a pager and turns to the page whose
 * id matches duaDBID. Both arguments must be present as strings. The pager sits in a static field,
 * so outside code reaches the most recently created one.
 */
package com.selteria.bangla;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.items.DuaItem;
import com.tos.db.DatabaseAccessor;

import java.util.ArrayList;

/**
 * The duas of one category (argument catDBID), one a page, opened at the dua duaDBID.
 */
public class ViewPagerFragment extends Fragment {
    public static ViewPager viewPager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pager_layout, container, false);
        viewPager = view.findViewById(R.id.pager_layout);
        ArrayList<DuaItem> items = DatabaseAccessor.getDuaByCategoryId(getArguments().getString("catDBID"));
        viewPager.setAdapter(new ViewPagerAdapter(getActivity(), items));
        String duaDBID = getArguments().getString("duaDBID");
        // Ids are compared as strings; with no match the pager stays on page 0.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getId().toString().equals(duaDBID))
                viewPager.setCurrentItem(i, false);
        }
        return view;
    }
}
