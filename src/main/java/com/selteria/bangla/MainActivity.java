/*
 * Runs the main screen: it picks an Arabic font and text size by platform level, opens the
 * database, builds a map from each category to its duas for an expandable list in a side drawer,
 * and shows a grid fragment in the content frame. Each edit to the search box rebuilds that map
 * with the query and replaces the list adapter. Tapping a child loads a pager fragment on the back
 * stack. Back presses close the drawer first, then pop the stack, then finish. A delayed promotion
 * or advertisement is posted once per creation, and the latest posted runnable is removed on exit
 * and destroy.
 */
package com.selteria.bangla;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.items.CategoryItem;
import com.items.DuaItem;
import com.tos.db.DatabaseAccessor;
import com.tos.db.DatabaseHelper;
import com.tos.utils.Constants;
import com.tos.utils.SimplePermissions;
import com.tos.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

public class MainActivity extends AppCompatActivity implements ExpandableListView.OnChildClickListener {

	/**
	 * Set in onCreate after the list data is built; getInstance and getContext return it, so both
	 * give null before that point.
	 */
	static MainActivity mainActivity;
	private ActionBarDrawerToggle mDrawerToggle;
	private Toolbar toolbar;
	/**
	 * Replaced as a whole on every prepareListData call; other classes reading it through the
	 * static field see the newest list.
	 */
	public static ArrayList<CategoryItem> listDataHeader;
	public static ExpandableListView mDrawerList;
	public static LinearLayout leftDrawer;
	public static DrawerLayout mDrawerLayout;
	public static Menu optionsMenu;
	private float dua_text_size;
	private float title_text_size;
	private float transliteration_text_size;
	private float details_text_size;
	private float meaning_text_size;
	private float details_name_text_size;
	private float source_text_size;
	private Typeface arabicTypeface, banglaTypeface;
	private Button btnSearchClose;
	private EditText searchView;
	private RelativeLayout searchLayout;
	/**
	 * Keys are trimmed category titles, and values are that category's duas, filtered by the query
	 * when one is given.
	 */
	private HashMap<String, ArrayList<DuaItem>> listDataChild;
	private TextView tvEmpty;
	/**
	 * Rebuilt on every search change, so any reference held elsewhere can point to an older
	 * adapter.
	 */
	private ExpandableListAdapter listAdapter;
	Context context;


	boolean conditionExecuted;
	boolean isActivityActive;

	private Activity activity;
	/**
	 * Handler and runnable are overwritten by each post, so removeCallbacks can cancel only the
	 * most recent one.
	 */
	private Handler advertiseHandler;
	ArrayList<DuaItem> items = null;
	private Runnable advertiseRunnable;
	int conditionValue, timcounter = 1, advalue = 0, advaluesecond, timeDifferentCounter = 1;
	/**
	 * Created as a field initializer, so it exists before onCreate calls request.
	 */
	private final SimplePermissions permissions = SimplePermissions.register(MainActivity.this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Everything up to super.onCreate only sets fields and reads assets; no view is touched
		// before the layout is set.
		activity = this;
		requestPermissions();
		timcounter = 1;
		isActivityActive = true;
		Constants.isAdloaded = false;
		context = this;
		conditionValue = 120;
		advalue = 0;
		advaluesecond = 0;
		conditionExecuted = false;
		// Chooses the font and its matching text dimension by API level: 18 and up gets one font,
		// 17 another, and 16 or lower a third. For example, an API 17 device gets me_quran.ttf
		// with dua_text_size_me_quran.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
			dua_text_size = getResources().getDimension(R.dimen.dua_text_size_uthmani);
			arabicTypeface = Typeface.createFromAsset(getAssets(), "fonts/arabic/Al Qalam Quran Majeed 2.ttf");
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			dua_text_size = getResources().getDimension(R.dimen.dua_text_size_me_quran);
			arabicTypeface = Typeface.createFromAsset(getAssets(), "fonts/arabic/me_quran.ttf");
		} else {
			dua_text_size = getResources().getDimension(R.dimen.dua_text_size_al_mushaf);
			arabicTypeface = Typeface.createFromAsset(getAssets(), "fonts/arabic/Al_Mushaf.ttf");
		}
		banglaTypeface = Typeface.createFromAsset(getAssets(), "fonts/bangla/SutonnyMJ.ttf");
		// Static flags read elsewhere; Bangla support is true from API 16 upward.
		Constants.isBanglaFontSupported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
		Constants.isArabicFontSupported = true;

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main_appbar);

		// A failure here is only printed, and onCreate goes on to query the database anyway.
		try {
			DatabaseAccessor.initDB(this);
			DatabaseHelper.manageDatabase(this);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// searchLayout must be found before init, which attaches its listener.
		searchLayout = findViewById(R.id.searchLayout);
		init();
		searchView = findViewById(R.id.search);
		searchView.addTextChangedListener(searchListener);
		Utils.setMyBanglaHint(this, searchView, getResources().getString(R.string.search));
		// Must run before the adapter is built, since it fills listDataHeader and listDataChild;
		// this overload touches no views, so it is safe before the drawer list is found.
		prepareListData();
		mainActivity = this;
		// Initializing
		mDrawerLayout = findViewById(R.id.drawer_layout);
		leftDrawer = findViewById(R.id.left_drawer);
		mDrawerList = findViewById(R.id.left_drawer_expand_list);
		tvEmpty = findViewById(R.id.tvEmpty);

		// A null indicator removes the default expand arrow from group rows.
		mDrawerList.setGroupIndicator(null);
		listAdapter = new ExpandableListAdapter(MainActivity.this, listDataHeader, listDataChild);
		mDrawerList.setAdapter(listAdapter);
		toolbar = findViewById(R.id.app_bar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		getSupportActionBar().setDisplayShowHomeEnabled(true);

		// Setup the drawer toggle
		mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout,
				toolbar, R.string.drawer_open, R.string.drawer_close) {

			@Override
			public void onDrawerStateChanged(int newState) {
				// Close an open drawer as soon as it starts settling
				if (newState == DrawerLayout.STATE_SETTLING
						&& mDrawerLayout.isDrawerOpen(leftDrawer)) {
					hideKeyboard();
					mDrawerLayout.closeDrawer(leftDrawer);
				}
			}
		};

		// Posted so the icon syncs after the drawer has been laid out; onPostCreate syncs it
		// again.
		mDrawerLayout.post(new Runnable() {
			@Override
			public void run() {
				mDrawerToggle.syncState();
			}
		});

		// Lets the toggle follow drawer slides so the toolbar icon matches the drawer state.
		mDrawerLayout.setDrawerListener(mDrawerToggle);

		mDrawerList.setOnChildClickListener(this);
		// Open the drawer on first launch only
		if (!Utils.getBoolean(this, "miu")) {
			Utils.putBoolean(this, "miu", true);
			mDrawerLayout.openDrawer(leftDrawer);
		}
		// Clearing the text fires afterTextChanged with an empty query, which restores the full
		// list, the hint and the wide search box.
		btnSearchClose = findViewById(R.id.searchClose);

		btnSearchClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				searchView.setText("");
			}
		});

		// The grid is the base screen and is not put on the back stack, so a back press with an
		// empty stack exits.
		loadGridFragment();
		advertise();
	}


	/**
	 * Chooses between a promotion dialog and an advertisement once per creation. Each choice runs
	 * from a delayed runnable, so leaving within the delay cancels it through exitApp or
	 * onDestroy.
	 */
	private void advertise() {
		final String[] packageNames = {"com.tos.quran", "com.tos.namajtime", "com.tos.fazayel_sadakat",
				"com.tos.hafeziquran", "com.tos.muntakhab_hadith", "com.tos.fazayaleamal",
				"com.tos.aralphabet", "com.tos.lifestyle.sahaba", "com.tos.kitabul.hajj",
				"com.tos.masayel", "com.tos.bnalphabet", "com.tos.contact", "com.ar.bn",
				"com.tos.banglanote", "com.tos.job.advertise", "com.tos.makhraj", "tos.govt.bangladesh",
				"com.tos.nctb", "com.tos.gov_form", "com.tos.wordmaster.bangla"};


		try {
			Calendar c = Calendar.getInstance();
			// Only the two-digit day of the month is kept, for example "07"; the comparison below
			// matches this string against the saved one.
			SimpleDateFormat dateformat = new SimpleDateFormat("dd");
			final String formattedDate = dateformat.format(c.getTime());
			// Show the promotion dialog at most once per day
			if (!Utils.getString(activity, "formattedDate").equals(formattedDate)) {
				Calendar calendar = Calendar.getInstance();
				// Built as day/month/year without zero padding; Calendar months start at 0, hence
				// the +1.
				String present_date = calendar.get(Calendar.DAY_OF_MONTH) + "/" + (calendar.get(Calendar.MONTH) + 1) + "/" + calendar.get(Calendar.YEAR);
				int daycount = Utils.get_count_of_days(present_date, "25/8/2017");
				// Which branch runs depends on the sign of the day count against the fixed
				// reference date.
				if (daycount >= 0) {
					if (Utils.isAppInstalled(activity, "com.tos.kitabul.hajj")) {
						dialogMore(packageNames, false, formattedDate);
					} else {
						// advertiseHandler and advertiseRunnable keep only the most recent post;
						// exitApp can cancel nothing older.
						advertiseHandler = new Handler();
						advertiseHandler.postDelayed(advertiseRunnable = new Runnable() {
							@Override
							public void run() {
								// The day is saved only when the runnable actually runs, so a
								// cancelled post leaves the dialog due again on the next launch.
								Utils.putString(activity, "formattedDate", formattedDate);
								MoreApps.dialogShowHazApp(activity, "com.tos.kitabul.hajj");
							}
						}, 10000);
					}
				} else {
					dialogMore(packageNames, false, formattedDate);
				}

			} else {
				// Same day as the saved one: only the advertisement is shown after 15 s, and
				// nothing is saved.
				advertiseHandler = new Handler();
				advertiseHandler.postDelayed(advertiseRunnable = new Runnable() {
					@Override
					public void run() {
						Utils.showAdvertisement(activity);
					}
				}, 15000);
			}
		} catch (Exception e) {

		}
	}

	/**
	 * Callers pass hasMissingApp as false, so the branch depends only on whether some package in
	 * packageNames is missing. The loop stops at the first missing one. If all are installed, only the
	 * advertisement is shown after 30 s, and "formattedDate" is not saved, so this check repeats
	 * on every launch.
	 */
	private void dialogMore(String[] packageNames, boolean hasMissingApp, String formattedDate) {
		// Walks the list in order; for example, if the first two packages are installed and the
		// third is not, the loop logs 0 and 1, then logs 2 as missing and stops.
		for (int i = 0; i < packageNames.length; i++) {

			boolean isInstalled = Utils.isAppInstalled(activity, packageNames[i]);
			if (!isInstalled) {
				hasMissingApp = true;
				Log.d("DREG isNotInstalled", i + "");
				break;
			} else {
				Log.d("DREG i", i + "");
			}
		}
		if (hasMissingApp) {
			advertiseHandler = new Handler();
			advertiseHandler.postDelayed(advertiseRunnable = new Runnable() {
				@Override
				public void run() {
					Utils.putString(activity, "formattedDate", formattedDate);
					MoreApps.dialogShowRandomApps(activity, packageNames);
				}
			}, 10000);
		} else {
			advertiseHandler = new Handler();
			advertiseHandler.postDelayed(advertiseRunnable = new Runnable() {
				@Override
				public void run() {
					Utils.showAdvertisement(activity);
				}
			}, 30000);
		}
	}

	/**
	 * Only afterTextChanged does any work, so the list is rebuilt once per edit after the text has
	 * settled.
	 */
	final TextWatcher searchListener = new TextWatcher() {
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
		}

		@Override
		public void afterTextChanged(Editable editable) {
			// Apostrophes are stripped before the text reaches the database queries, so typing
			// "mother's" searches "mothers".
			String str = editable.toString().replace("'", "");

			// Rebuilds the map filtered by the query and shows the not-found text when no dua
			// matches.
			prepareListData(str);

			// Empty query
			if (TextUtils.isEmpty(str)) {
				Utils.setMyBanglaHint(MainActivity.this, searchView, getResources().getString(R.string.search));
				//Set layout params
				int height55 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 55, getResources().getDisplayMetrics());
				RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height55);
				searchView.setLayoutParams(layoutParams);
				btnSearchClose.setVisibility(View.GONE);
			} else {
				searchView.setTypeface(null, Typeface.NORMAL);
				//Set layout params
				Resources r = getResources();
				// With text present the box narrows to 185 dp to make room for the close button;
				// at a density of 2.0 that is 370 px, since the cast truncates.
				int width185 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
						185, r.getDisplayMetrics());
				int height55 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
						55, r.getDisplayMetrics());
				RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width185, height55);
				searchView.setLayoutParams(layoutParams);
				btnSearchClose.setVisibility(View.VISIBLE);
			}
			// A fresh adapter receives the query along with the rebuilt data; the listeners are
			// then set again on the drawer and list.
			listAdapter = new ExpandableListAdapter(MainActivity.this, MainActivity.listDataHeader, listDataChild, str);
			mDrawerList.setAdapter(listAdapter);

			mDrawerLayout.setDrawerListener(mDrawerToggle);

			mDrawerList.setOnChildClickListener(MainActivity.this);

		}
	};

	/**
	 * Giving searchLayout a click listener makes it clickable, so taps on it are consumed there
	 * instead of reaching views beneath.
	 */
	private void init() {
		searchLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

			}
		});

	}

	public static MainActivity getInstance() {
		if (mainActivity != null) {
			return (mainActivity);
		} else {
			return null;
		}
	}

	public static Context getContext() {
		return mainActivity;
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// Sync the toggle state after onRestoreInstanceState has occurred.
		mDrawerToggle.syncState();
	}

	/**
	 * The drawer is closed for any non-home item, the item is handled, and then the superclass
	 * result is returned.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// Close the drawer when any item other than home is picked
		if (item.getItemId() != android.R.id.home && mDrawerLayout.isDrawerOpen(leftDrawer)) {
			mDrawerLayout.closeDrawer(leftDrawer);
		}
		// Handle item selection
		switch (item.getItemId()) {
			// The home button toggles the drawer open or closed.
			case android.R.id.home:
				if (mDrawerLayout.isDrawerOpen(leftDrawer)) {
					mDrawerLayout.closeDrawer(leftDrawer);
				} else {
					mDrawerLayout.openDrawer(leftDrawer);
				}
				break;
			case R.id.action_rate:
				Utils.rateUs(this);
				break;
			case R.id.action_feedback:
				Utils.goForEmail(this);
				break;
			case R.id.action_share:
				Utils.share(this);
				break;
			case R.id.action_more:
				MoreApps.dialogReligious(this);
				break;
			default:
				break;

		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Runs each time the menu is prepared, so the group is hidden again on every redraw; returning
	 * true keeps the menu displayable.
	 */
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		showOverflowMenu(false);
		return true;
	}

	/**
	 * optionsMenu is null until onCreateOptionsMenu has run. The group is hidden whatever showMenu is.
	 */
	public static void showOverflowMenu(boolean showMenu) {

		if (optionsMenu == null)
			return;

		optionsMenu.setGroupVisible(R.id.main_menu_group, false);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		// Kept in a static so showOverflowMenu can reach the menu from anywhere.
		MainActivity.optionsMenu = menu;
		return true;
	}

	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return false;
	}

	@Override
	public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
		// Converts the group and child indices to a packed position, then to a flat list index,
		// and marks that row checked.
		parent.setItemChecked(parent.getFlatListPosition(ExpandableListView.getPackedPositionForChild(groupPosition, childPosition)), true);

		mDrawerLayout.closeDrawer(leftDrawer);
		// Pops any earlier pager first, so a back press after picking a dua returns to the grid
		// rather than to a previous dua.
		getSupportFragmentManager().popBackStack();
		// The dua id comes from the tag on the row's lblListItem view; a row without that tag
		// throws here.
		loadViewPagerFragment(listDataHeader.get(groupPosition).getId().toString(), v.findViewById(R.id.lblListItem).getTag().toString());
		mDrawerLayout.closeDrawer(leftDrawer);
		return false;
	}

	@Override
	public void onBackPressed() {
		backStack();
	}

	/**
	 * Order matters: an open drawer is closed first, then one back-stack entry is popped, and only
	 * with an empty stack does the app exit.
	 */
	private void backStack() {
		if (mDrawerLayout.isDrawerOpen(leftDrawer)) {
			mDrawerLayout.closeDrawer(leftDrawer);
		} else if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
			getSupportFragmentManager().popBackStack();
			showOverflowMenu(false);
		} else if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
			getSupportFragmentManager().popBackStack();
			showOverflowMenu(false);
		} else {
			exitApp();
		}
	}

	/**
	 * Removing the pending runnable keeps a delayed dialog from firing against the finishing
	 * activity.
	 */
	private void exitApp() {
		finish();
		if (advertiseHandler != null && advertiseRunnable != null)
			advertiseHandler.removeCallbacks(advertiseRunnable);
	}


	@Override
	public void onResume() {
		super.onResume();
		isActivityActive = true;
		System.out.println("json activity active");
	}

	@Override
	public void onPause() {
		super.onPause();
		isActivityActive = false;
		System.out.println("json activity deactive");
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (advertiseHandler != null && advertiseRunnable != null)
			advertiseHandler.removeCallbacks(advertiseRunnable);


	}

	/**
	 * Looks up a resource by name and type in this class's package; getIdentifier returns 0 when
	 * nothing matches, so for example getResourceID("string", "absent_name", 5) returns 5.
	 */
	public int getResourceID(final String resourceType, final String resourceName, final int def) {
		String packName = this.getClass().getPackage().getName();

		Resources resources = getResources();
		int resourceId = resources.getIdentifier(resourceName, resourceType, packName);

		if (resourceId != 0)
			return resourceId;

		return def;
	}


	/**
	 * The empty list created first is replaced by the database result; categories whose trimmed
	 * titles are equal share one map key, so the later one wins.
	 */
	private void prepareListData() {
		listDataHeader = new ArrayList<CategoryItem>();
		listDataChild = new HashMap<String, ArrayList<DuaItem>>();

	    /* Adding child data
	     * Header, Child data
	     */

		listDataHeader = DatabaseAccessor.getAllCategoryItems();
		for (int c = 0; c < listDataHeader.size(); c++) {
			listDataChild.put(listDataHeader.get(c).getTitle().trim(), DatabaseAccessor.getDuaByCategoryId(listDataHeader.get(c).getId().toString()));
		}
	}

	/**
	 * Needs mDrawerList and tvEmpty to be found already; it runs only from the search listener,
	 * which fires after onCreate has set them. The empty state is decided by one global
	 * getDua(query) call, not by the per-category results.
	 */
	private void prepareListData(String query) {
		listDataHeader = new ArrayList<CategoryItem>();
		listDataChild = new HashMap<String, ArrayList<DuaItem>>();

	    /* Adding child data
	     * Header, Child data
	     */

		listDataHeader = DatabaseAccessor.getAllCategoryItems();
		for (int c = 0; c < listDataHeader.size(); c++) {
			listDataChild.put(listDataHeader.get(c).getTitle().trim(), DatabaseAccessor.getDuaByCategoryId(listDataHeader.get(c).getId().toString(), query));
		}
		items = DatabaseAccessor.getDua(query);
		if (items.size() == 0) {
			Utils.setMyBanglaText(this, tvEmpty, getResources().getString(R.string.not_found));
			mDrawerList.setVisibility(View.GONE);
			findViewById(R.id.tvEmpty).setVisibility(View.VISIBLE);
		} else {
			mDrawerList.setVisibility(View.VISIBLE);
			findViewById(R.id.tvEmpty).setVisibility(View.GONE);
		}
	}

	/**
	 * Replaces the content frame without adding to the back stack, so it becomes the screen that
	 * back returns to.
	 */
	public void loadGridFragment() {

		Fragment gridFragment = new GridViewFragment();

		FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
		fragmentTransaction.replace(R.id.content_frame, gridFragment);
		fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);
		fragmentTransaction.commit();
	}

	/**
	 * Passes both ids as string arguments under catDBID and duaDBID, and adds the transaction to
	 * the back stack so back pops to the grid.
	 */
	public void loadViewPagerFragment(String catDBID, String duaDBID) {

		Fragment viewPagerFragment = new ViewPagerFragment();
		Bundle bundle = new Bundle();
		bundle.putString("catDBID", catDBID);
		bundle.putString("duaDBID", duaDBID);
		viewPagerFragment.setArguments(bundle);

		FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
		fragmentTransaction.replace(R.id.content_frame, viewPagerFragment);
		fragmentTransaction.addToBackStack(null);
		fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_NONE);
		fragmentTransaction.commit();
	}

	/**
	 * Both values were chosen together by API level in onCreate, so the font and its size always
	 * match.
	 */
	public Typeface getArabicTypeface() {
		return arabicTypeface;
	}

	public float getArabicTextSize() {
		return dua_text_size;
	}

	public Typeface getBanglaTypeface() {
		if (!Constants.isBanglaFontSupported)
			return banglaTypeface;
		else
			return null;
	}

	/**
	 * Hiding the keyboard needs the focused view's window token, so with no focus nothing happens.
	 */
	private void hideKeyboard() {
		View view = getCurrentFocus();
		if (view != null) {
			InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	public void requestPermissions() {
		// Requested on every creation, with no callbacks; results arrive only in
		// onRequestPermissionsResult below.
		permissions.request(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.POST_NOTIFICATIONS}, null, null);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);

		// Logs each permission with its result code, where 0 means granted and -1 means denied.
		for (int i = 0; i < permissions.length; i++) {
			Log.v("DREGTAG", "Permission: " + permissions[i]
					+ " was " + grantResults[i]);
		}

	}
}
