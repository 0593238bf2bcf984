/*
 * Backs the drawer's expandable list. Group positions index listDataHeader, and each group's
 * children are looked up in listDataChild by the header's title with surrounding spaces trimmed.
 * getChildrenCount and getChild both go through getGroup, so the map decides what every group
 * shows. The query only decides whether an empty group keeps its title. Rows are recycled, so each
 * view method rewrites the text, typeface, tag and visibility every time.
 */
package com.selteria.bangla;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.items.CategoryItem;
import com.items.DuaItem;
import com.tos.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The drawer's list: the categories, each with the duas that listDataChild holds under its
 * trimmed title. While a query is given, a category without matching duas hides its header;
 * positions stay those of listDataHeader.
 */
public class ExpandableListAdapter extends BaseExpandableListAdapter {
    private final Context context;
    private final ArrayList<CategoryItem> listDataHeader;
    private final HashMap<String, ArrayList<DuaItem>> listDataChild;
    private final String query;

    /**
     * With no query every header stays visible, even one whose list is empty.
     */
    public ExpandableListAdapter(Context context, ArrayList<CategoryItem> listDataHeader,
                                 HashMap<String, ArrayList<DuaItem>> listDataChild) {
        this(context, listDataHeader, listDataChild, "");
    }

    public ExpandableListAdapter(Context context, ArrayList<CategoryItem> listDataHeader,
                                 HashMap<String, ArrayList<DuaItem>> listDataChild, String query) {
        this.context = context;
        this.listDataHeader = listDataHeader;
        this.listDataChild = listDataChild;
        this.query = query;
    }

    @Override
    public int getGroupCount() {
        return listDataHeader.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return getGroup(groupPosition).size();
    }

    /** The duas of a category. */
    @Override
    public ArrayList<DuaItem> getGroup(int groupPosition) {
        // The map must hold a list, possibly empty, for every header's trimmed title. A missing
        // key gives null, and the count and child lookups then throw. Example: a header titled "
        // Morning " is looked up as "Morning".
        return listDataChild.get(listDataHeader.get(groupPosition).getTitle().trim());
    }

    @Override
    public DuaItem getChild(int groupPosition, int childPosition) {
        return getGroup(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids repeat across groups and group ids follow position, and hasStableIds returns
        // false, so the list does not rely on these ids across changes.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null)
            convertView = LayoutInflater.from(context).inflate(R.layout.list_group, parent, false);
        TextView lblListHeader = convertView.findViewById(R.id.lblListHeader);
        Utils.setMyBanglaText(context, lblListHeader, listDataHeader.get(groupPosition).getTitle().trim());
        // A list row keeps its height when gone, so the title inside it is hidden instead.
        boolean hidden = !TextUtils.isEmpty(query) && getChildrenCount(groupPosition) == 0;
        // Both branches are needed. A recycled row that was hidden for one group must be shown
        // again when it is bound to a group that has matches.
        lblListHeader.setVisibility(hidden ? View.GONE : View.VISIBLE);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null)
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item, parent, false);
        DuaItem dua = getChild(groupPosition, childPosition);
        TextView lblListItem = convertView.findViewById(R.id.lblListItem);
        Utils.setMyBanglaText(context, lblListItem, dua.getTitle().trim());
        // The dua id is stored as the text view's tag, where a row click can read it.
        lblListItem.setTag(dua.getId());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
