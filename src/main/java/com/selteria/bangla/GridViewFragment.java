/*
 * Builds the home grid from the category table, which is read once each time the view is created.
 * A tap becomes a call on the hosting MainActivity to show that category's pager. The anonymous
 * adapter and the click listener index the same list, so grid positions and list indexes always
 * agree.
 */
package com.selteria.bangla;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.items.CategoryItem;
import com.tos.db.DatabaseAccessor;
import com.tos.utils.Utils;

import java.util.ArrayList;

/**
 * The home screen: every category in a grid. Tapping one opens the pager at its first dua.
 */
public class GridViewFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.grid_layout, container, false);
        final ArrayList<CategoryItem> categories = DatabaseAccessor.getAllCategoryItems();
        GridView gridView = view.findViewById(R.id.gridView);
        gridView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return categories.size();
            }

            @Override
            public CategoryItem getItem(int position) {
                return categories.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Recycled cells are reused as they are; only their title text is rewritten.
                if (convertView == null)
                    convertView = inflater.inflate(R.layout.gridview_container, parent, false);
                Utils.setMyBanglaText(getActivity(), (TextView) convertView.findViewById(R.id.tvGridBase),
                        getItem(position).getTitle().trim());
                return convertView;
            }
        });
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // The pager gets the category id and the id of its first dua in id order, so it
                // opens on page 0. Every category must hold at least one dua, since get(0) on an
                // empty list throws, and the host must be MainActivity for the cast.
                String catId = categories.get(position).getId().toString();
                ((MainActivity) getActivity()).loadViewPagerFragment(catId,
                        DatabaseAccessor.getDuaByCategoryId(catId).get(0).getId().toString());
            }
        });
        return view;
    }
}
