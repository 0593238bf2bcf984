/*
 * Builds one ViewPager page per DuaItem by inflating a layout and filling the title, Arabic text,
 * transliteration, meaning, source and benefit views, and hides any view whose field is empty.
 * Each page tags its text views with its position. The plus, minus and share handlers use those
 * tags to find that page's views through ViewPagerFragment.viewPager, because the adapter's view
 * fields are overwritten by every page built later. Text sizes live in static fields, are loaded
 * from stored values when the adapter is built, and are changed one step per click and written
 * back. Audio plays from a raw resource when one matches; otherwise it plays from a file in the
 * app data directory, which is first downloaded by an AsyncTask when it is missing and a
 * connection exists.
 */
package com.selteria.bangla;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.items.DuaItem;
import com.tos.utils.ArabicFarsiUrduGlyphUtils;
import com.tos.utils.BanglaHandler;
import com.tos.utils.Constants;
import com.tos.utils.Downloader;
import com.tos.utils.FileUtils;
import com.tos.utils.PlayerUtils;
import com.tos.utils.Utils;

import java.util.ArrayList;

public class ViewPagerAdapter extends PagerAdapter {
    private Typeface arabicTypeface;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Reassigned by every instantiateItem call, so after paging they refer to the most recently
     * built page, not necessarily the one on screen; handlers that must act on a specific page
     * look its views up by tag instead.
     */
    private TextView tvPagerTitle, tvPagerDua, tvPagerTrans, tvPagerMeaning, tvPagerSource, duaFojilotName, duaFojilot;
    private ImageView imgPlus, imgMinus, imgShare;
    private RelativeLayout relDua;
    private ArrayList<DuaItem> duaItems;
    /**
     * Lower bound for the minus handler: shrinking happens only while the stored meaning size is
     * above this value of 10.
     */
    private float minTextSize = 10;
    private ScrollView scView, scrollView2;
    /**
     * Filled by getCurrentPageText and read right after it by the share handler; one field shared
     * by all pages, so it holds only the last text built.
     */
    String text = "";
    /**
     * Static, so every page and every adapter instance shares one set of sizes; loaded by
     * textSize, then stepped and persisted by the plus and minus handlers.
     */
    public static float title_text_size, meaning_text_size, dua_text_size, transliteration_text_size, source_text_size, details_text_size, details_name_text_size;

    /**
     * Reassigned for each page built; the play listener reads the clicked view instead, so it does
     * not depend on which page set this last.
     */
    public static ImageView imgPlay;
    /**
     * Static so the download task's onPostExecute can dismiss the dialog its onPreExecute created.
     */
    public static ProgressDialog progressDialog;
    private ImageView pressedImage;


    /**
     * Keeps the item list and loads the stored text sizes into the static fields before any page
     * is built.
     */
    public ViewPagerAdapter(Context mContext, ArrayList<DuaItem> items) {
        context = mContext;
        duaItems = items;
        textSize(mContext);
    }


    @Override
    public int getCount() {
        // One page per item in the list given to the constructor.
        return duaItems.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key object returned by instantiateItem is the page view itself, so identity
        // comparison is enough.
        return view == object;
    }


    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        inflater = (LayoutInflater) container.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without attaching; the view is added to the container explicitly at the end of
        // instantiateItem.
        View view = inflater.inflate(R.layout.pager_container, container, false);
        // Kept as a final local so the details click handler scrolls this page's own scroll view,
        // not whatever the shared field points to later.
        final ScrollView scrollView = view.findViewById(R.id.scView);
        scrollView2 = view.findViewById(R.id.scView2);
        relDua = view.findViewById(R.id.relDua);

        tvPagerTitle = view.findViewById(R.id.tvPagerTitle);
        tvPagerDua = view.findViewById(R.id.tvPagerDua);
        tvPagerTrans = view.findViewById(R.id.tvPagerTrans);
        tvPagerMeaning = view.findViewById(R.id.tvPagerMeaning);
        tvPagerSource = view.findViewById(R.id.tvPagerSource);
        duaFojilotName = view.findViewById(R.id.tv_dua_fojilot_name);
        duaFojilot = view.findViewById(R.id.tv_dua_fojilot);
        imgPlay = view.findViewById(R.id.imgPlay);
        ImageView imgDetails = view.findViewById(R.id.imgDetails);

        // Must run after the fields above are assigned, since it tags and sizes exactly those
        // views and wires the plus, minus and share buttons of this page.
        initiate(view, position);

        //setting typeface
        tvPagerTitle.setTypeface(MainActivity.getInstance().getBanglaTypeface());
        tvPagerTitle.setText(BanglaHandler.formatBangla(duaItems.get(position).getTitle().trim()));
        // Without Bangla font support the text gets extra line spacing; the same rule is repeated
        // for transliteration, meaning and source.
        if (!Constants.isBanglaFontSupported) {
            tvPagerTitle.setLineSpacing(1.5f, 1.5f);
        }

        tvPagerDua.setTypeface(MainActivity.getInstance().getArabicTypeface(), Typeface.NORMAL);

        // TextUtils.isEmpty is true for null as well as "", so a missing Arabic text hides the
        // view.
        if (TextUtils.isEmpty(duaItems.get(position).getDua())) {
            tvPagerDua.setVisibility(View.GONE);
        } else {
            tvPagerDua.setVisibility(View.VISIBLE);
            // When the Arabic font is not supported, the text is passed through the glyph utility
            // before display; otherwise it is shown with the Arabic typeface as is.
            if (!Constants.isArabicFontSupported) {
                tvPagerDua.setText(ArabicFarsiUrduGlyphUtils.formatToDisplay(duaItems.get(position).getDua().trim()));
            } else {
                String text = duaItems.get(position).getDua().trim();
                // On API 18 and above, three specific code points are each replaced by another
                // before the text is set; older versions show the text unchanged.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    text = text.replace("\u06df", "\u0652");
                    text = text.replace("\u06ed", "\u06e2");
                    text = text.replace("\u060c", "'");
                }
                tvPagerDua.setText(text);
            }
        }

        if (TextUtils.isEmpty(duaItems.get(position).getTransliteration())) {
            tvPagerTrans.setVisibility(View.GONE);
        } else {
            tvPagerTrans.setTypeface(MainActivity.getInstance().getBanglaTypeface());
            tvPagerTrans.setText(BanglaHandler.formatBangla(duaItems.get(position).getTransliteration().trim()));
            if (!Constants.isBanglaFontSupported) {
                tvPagerTrans.setLineSpacing(1.5f, 1.5f);
            }
        }

        if (TextUtils.isEmpty(duaItems.get(position).getMeaning())) {
            tvPagerMeaning.setVisibility(View.GONE);
        } else {
            tvPagerMeaning.setTypeface(MainActivity.getInstance().getBanglaTypeface());
            tvPagerMeaning.setText(BanglaHandler.formatBangla(duaItems.get(position).getMeaning().trim()));
            if (!Constants.isBanglaFontSupported) {
                tvPagerMeaning.setLineSpacing(1.5f, 1.5f);
            }
        }


        if (TextUtils.isEmpty(duaItems.get(position).getSource())) {
            tvPagerSource.setVisibility(View.GONE);
        } else {
            tvPagerSource.setTypeface(MainActivity.getInstance().getBanglaTypeface());
            tvPagerSource.setText(BanglaHandler.formatBangla(duaItems.get(position).getSource().trim()));
            if (!Constants.isBanglaFontSupported) {
                tvPagerSource.setLineSpacing(1.5f, 1.5f);
            }
        }

        // An empty benefit hides the details button together with both the heading and the body
        // views.
        if (TextUtils.isEmpty(duaItems.get(position).getBenefit())) {
            imgDetails.setVisibility(View.GONE);
            duaFojilotName.setVisibility(View.GONE);
            duaFojilot.setVisibility(View.GONE);
        } else {
            imgDetails.setVisibility(View.VISIBLE);
            duaFojilotName.setVisibility(View.VISIBLE);
            duaFojilot.setVisibility(View.VISIBLE);
            duaFojilotName.setTypeface(MainActivity.getInstance().getBanglaTypeface());
            duaFojilotName.setText(BanglaHandler.formatBangla(context.getResources().getString(R.string.details)));
            // With Bangla font support the benefit text is shown in the Arabic typeface and gets
            // the same three code-point replacements as the Arabic text, here without an API
            // check; otherwise it is Bangla-formatted and given extra line spacing.
            if (Constants.isBanglaFontSupported) {
                duaFojilot.setTypeface(MainActivity.getInstance().getArabicTypeface());
                String str = duaItems.get(position).getBenefit().trim();
                str = str.replace("\u06df", "\u0652");
                str = str.replace("\u06ed", "\u06e2");
                str = str.replace("\u060c", "'");
                duaFojilot.setText(str);
            } else {
                duaFojilot.setTypeface(MainActivity.getInstance().getBanglaTypeface());
                duaFojilot.setText(BanglaHandler.formatBangla(duaItems.get(position).getBenefit().trim()).trim());
                duaFojilot.setLineSpacing(1.5f, 1.5f);
            }
        }

        imgDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The bottom edge of relDua is the offset where the details part starts. A value
                // of 0 means the page has not been laid out yet, so the click does nothing.
                // Otherwise the scroll is posted to run later on the UI thread, then the outer
                // view scrolls to that offset and the inner scView2 is reset to its top.
                final int scrollAmount = scrollView.findViewById(R.id.relDua).getBottom();
                if(scrollAmount>0){
                    scrollView.post(new Runnable() {
                        public void run() {
                            scrollView.scrollTo(0, scrollAmount);
                            scrollView.findViewById(R.id.scView2).scrollTo(0, 0);
                        }
                    });
                }

            }
        });


        // A result of 0 is taken to mean no raw resource matches the item's audio name; both the
        // icon choice and the click handler branch on this.
        final int resourceID = MainActivity.getInstance().getResourceID("raw", duaItems.get(position).getAudio(), 0);

        // No audio name hides the play button entirely.
        if (TextUtils.isEmpty(duaItems.get(position).getAudio())) {
            imgPlay.setVisibility(View.GONE);
        } else {
            // Without a bundled resource, the icon shows download until the mp3 exists in storage,
            // and play once it does.
            if (resourceID == 0) {
                if (!FileUtils.fileExists(duaItems.get(position).getAudio() + ".mp3")) {
                    imgPlay.setBackgroundResource(R.drawable.download);
                } else {
                    imgPlay.setBackgroundResource(R.drawable.play);
                }
            } else {
                imgPlay.setBackgroundResource(R.drawable.play);
            }
        }

        // The listener captures this page's resourceID and position, so it plays the right item
        // whichever page was built last.
        imgPlay.setOnClickListener(v -> {
            try {
                // Called on the clicked view itself, findViewById returns that view when the id
                // matches, so pressedImage is the button that was pressed.
                pressedImage = v.findViewById(R.id.imgPlay);
                if (resourceID != 0) {
                    PlayerUtils.play(context, resourceID, pressedImage);
                } else {
                    // The stored name is trimmed and given an mp3 extension, e.g. " morning "
                    // becomes "morning.mp3".
                    String audioFileName = duaItems.get(position).getAudio().trim() + ".mp3";

                    // A missing file with a connection starts a download and returns; playback
                    // then happens in the task's onPostExecute.
                    if (!FileUtils.fileExists(audioFileName)) {
                        if (Utils.hasConnection(context)) {
                            downloadFile(audioFileName, v, position);
                            return;
                        } else {
                            Toast.makeText(context, "Network Connection Disabled. Please Check Your Connection.", Toast.LENGTH_LONG).show();
                        }
                    }
                    // The path is the data directory string concatenated directly with the file
                    // name, with no separator added here.
                    String audioFilePath = FileUtils.getAppDataDir();
                    PlayerUtils.play(context, audioFilePath + audioFileName, pressedImage);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        });


        // The view returned here is the key that isViewFromObject compares and that destroyItem
        // later removes.
        container.addView(view);
        return view;
    }

    /**
     * Shows a progress dialog on the UI thread, downloads on a background thread, then on the UI
     * thread reports the result. On success it switches the clicked button to the play icon and
     * starts playback.
     */
    private void downloadFile(final String fileName, final View view, final int position) {
        try {
            new AsyncTask<String, String, String>() {
                @Override
                protected void onPreExecute() {
                    try {
                        progressDialog = new ProgressDialog(context);
                        progressDialog.setMessage("Downloading...");
                        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                        // Horizontal style with a range of 0 to 100; the dialog can be cancelled
                        // by the user.
                        progressDialog.setMax(100);
                        progressDialog.setCancelable(true);
                        progressDialog.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                protected String doInBackground(String... strings) {
                    // The task result is whatever Downloader returns; onPostExecute treats null as
                    // success and any other value as failure.
                    String error = null;
                    try {
                        // The request URL is a fixed base with the file name appended.
                        final String urlString = "https://cdn.audio-host.example/dua/" + fileName;
                        Log.e("dua_download", "File Name=" + fileName);
                        Log.e("dua_download", "Url =" + urlString);
                        error = Downloader.downloadFile("duatos", fileName, urlString);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    return error;
                }

                @Override
                protected void onPostExecute(String error) {
                    // The dialog is dismissed before the result is examined, so it closes on both
                    // success and failure.
                    progressDialog.dismiss();
                    if (error != null) {
                        Toast.makeText(context, "Download Failed", Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(context, "Download Complete", Toast.LENGTH_LONG).show();
                        String audioFilePath = FileUtils.getAppDataDir();
                        view.setBackgroundResource(R.drawable.play);
                        // Recomputes the expected file name from the item at the captured position
                        // and starts playback only when it equals the name that was downloaded.
                        String audioName = duaItems.get(position).getAudio().trim() + ".mp3";
                        if (audioName.equals(fileName))
                            PlayerUtils.play(context, audioFilePath + fileName, (ImageView) view);
                    }
                }
            }.execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the seven stored sizes into the static fields, using the same keys the plus and minus
     * handlers write to.
     */
    private void textSize(Context context) {
        title_text_size = Utils.getTitleTextSizeFloat(context, "TITLE_TEXT_SIZE");
        dua_text_size = Utils.getDuaTextSizeFloat(context, "DUA_TEXT_SIZE");
        transliteration_text_size = Utils.getTransTextSizeFloat(context, "TRANS_TEXT_SIZE");
        meaning_text_size = Utils.getMeaningTextSizeFloat(context, "MEANING_TEXT_SIZE");
        source_text_size = Utils.getSourceTextSizeFloat(context, "SOURCE_TEXT_SIZE");
        details_name_text_size = Utils.getDetailsNameTextSizeFloat(context, "DETAILS_NAME_TEXT_SIZE");
        details_text_size = Utils.getDetailsTextSizeFloat(context, "DETAILS_TEXT_SIZE");
    }

    /**
     * Casts the container to ViewPager and removes the page view that instantiateItem added.
     */
    @Override
    public void destroyItem(View collection, int position, Object o) {

        ((ViewPager) collection).removeView((View) o);
    }


    /**
     * Tags each view with its name plus the page position, e.g. position 3 gives "tvPagerTitle3".
     * Because each page has distinct tags, findViewWithTag on the pager reaches exactly that
     * page's views. It also applies stored sizes and wires the plus, minus and share buttons.
     */
    private void initiate(final View view, final int position) {
        duaFojilot.setTag("duaFojilot" + position);
        duaFojilotName.setTag("duaFojilotName" + position);
        tvPagerTitle.setTag("tvPagerTitle" + position);
        tvPagerDua.setTag("tvPagerDua" + position);
        tvPagerTrans.setTag("tvPagerTrans" + position);
        tvPagerMeaning.setTag("tvPagerMeaning" + position);
        tvPagerSource.setTag("tvPagerSource" + position);
        imgPlay.setTag("imgPlay" + position);

        // Sizes here come from storage rather than the static fields; the handlers write both, so
        // the two stay equal.
        tvPagerTitle.setTextSize(Utils.getTitleTextSizeFloat(context, "TITLE_TEXT_SIZE"));
        tvPagerDua.setTextSize(Utils.getDuaTextSizeFloat(context, "DUA_TEXT_SIZE"));
        tvPagerTrans.setTextSize(Utils.getTransTextSizeFloat(context, "TRANS_TEXT_SIZE"));
        tvPagerMeaning.setTextSize(Utils.getMeaningTextSizeFloat(context, "MEANING_TEXT_SIZE"));
        tvPagerSource.setTextSize(Utils.getSourceTextSizeFloat(context, "SOURCE_TEXT_SIZE"));
        duaFojilotName.setTextSize(Utils.getDetailsNameTextSizeFloat(context, "DETAILS_NAME_TEXT_SIZE"));
        duaFojilot.setTextSize(Utils.getDetailsTextSizeFloat(context, "DETAILS_TEXT_SIZE"));

        imgPlus = view.findViewById(R.id.imgPlus);
        imgMinus = view.findViewById(R.id.imgMinus);
        imgShare = view.findViewById(R.id.imgShare);
        scView = view.findViewById(R.id.scView);
        relDua = view.findViewById(R.id.relDua);

        imgPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Views are found by tag because the adapter fields may already belong to a page
                // built after this one.
                TextView duaFojilot = ViewPagerFragment.viewPager.findViewWithTag("duaFojilot" + position);
                TextView duaFojilotName = ViewPagerFragment.viewPager.findViewWithTag("duaFojilotName" + position);
                TextView tvPagerTitle = ViewPagerFragment.viewPager.findViewWithTag("tvPagerTitle" + position);
                TextView tvPagerDua = ViewPagerFragment.viewPager.findViewWithTag("tvPagerDua" + position);
                TextView tvPagerTrans = ViewPagerFragment.viewPager.findViewWithTag("tvPagerTrans" + position);
                TextView tvPagerMeaning = ViewPagerFragment.viewPager.findViewWithTag("tvPagerMeaning" + position);
                TextView tvPagerSource = ViewPagerFragment.viewPager.findViewWithTag("tvPagerSource" + position);

                // The limit is checked against the stored meaning size only. For example, a stored
                // 29 lets one more step raise it to 30, and the next click shows the limit message
                // instead.
                if (Utils.getMeaningTextSizeFloat(context, "MEANING_TEXT_SIZE") < 30) {
                    title_text_size += 1.f;
                    // The Arabic text grows by 1 on API 17 and above (both branches add 1) and by
                    // 2 on older versions, so it changes faster than the other sizes there.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                        dua_text_size += 1.f;
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        dua_text_size += 1.f;
                    } else {
                        dua_text_size += 2.f;
                    }
                    transliteration_text_size += 1.f;
                    meaning_text_size += 1.f;
                    source_text_size += 1.f;
                    details_name_text_size += 1.f;
                    details_text_size += 1.f;

                    // The new sizes are applied right away to the views of the page whose button
                    // was pressed.
                    tvPagerTitle.setTextSize(title_text_size);
                    tvPagerDua.setTextSize(dua_text_size);
                    tvPagerTrans.setTextSize(transliteration_text_size);
                    tvPagerMeaning.setTextSize(meaning_text_size);
                    tvPagerSource.setTextSize(source_text_size);
                    duaFojilot.setTextSize(details_text_size);
                    duaFojilotName.setTextSize(details_name_text_size);

                    // Saved under the keys read by textSize and initiate, so pages built later,
                    // and the next adapter, start from the new sizes.
                    Utils.putFloat(context, "TITLE_TEXT_SIZE", title_text_size);
                    Utils.putFloat(context, "DUA_TEXT_SIZE", dua_text_size);
                    Utils.putFloat(context, "TRANS_TEXT_SIZE", transliteration_text_size);
                    Utils.putFloat(context, "MEANING_TEXT_SIZE", meaning_text_size);
                    Utils.putFloat(context, "SOURCE_TEXT_SIZE", source_text_size);
                    Utils.putFloat(context, "DETAILS_NAME_TEXT_SIZE", details_name_text_size);
                    Utils.putFloat(context, "DETAILS_TEXT_SIZE", details_text_size);

                } else {
                    // An empty toast is created and cancelled before the fixed Bangla limit
                    // message is shown.
                    Toast.makeText(context, "", Toast.LENGTH_SHORT).cancel();
                    Toast.makeText(context, "\u09ab\u09a8\u09cd\u099f \u09b8\u09ac\u099a\u09c7\u09df\u09c7 \u09ac\u09dc \u09b8\u09be\u0987\u099c\u09c7 \u0986\u099b\u09c7\u0964", Toast.LENGTH_SHORT).show();
                }
            }
        });
        imgMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView duaFojilot = ViewPagerFragment.viewPager.findViewWithTag("duaFojilot" + position);
                TextView duaFojilotName = ViewPagerFragment.viewPager.findViewWithTag("duaFojilotName" + position);
                TextView tvPagerTitle = ViewPagerFragment.viewPager.findViewWithTag("tvPagerTitle" + position);
                TextView tvPagerDua = ViewPagerFragment.viewPager.findViewWithTag("tvPagerDua" + position);
                TextView tvPagerTrans = ViewPagerFragment.viewPager.findViewWithTag("tvPagerTrans" + position);
                TextView tvPagerMeaning = ViewPagerFragment.viewPager.findViewWithTag("tvPagerMeaning" + position);
                TextView tvPagerSource = ViewPagerFragment.viewPager.findViewWithTag("tvPagerSource" + position);

                // Shrinks only while the stored meaning size is above minTextSize; e.g. a stored
                // 11 steps down to 10, after which the limit message appears.
                if (Utils.getMeaningTextSizeFloat(context, "MEANING_TEXT_SIZE") > minTextSize) {
                    title_text_size -= 1.f;
                    // Same version rule as growing: the Arabic text shrinks by 1 on API 17 and
                    // above and by 2 below.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                        dua_text_size -= 1.f;
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        dua_text_size -= 1.f;
                    } else {
                        dua_text_size -= 2.f;
                    }
                    transliteration_text_size -= 1.f;
                    meaning_text_size -= 1.f;
                    source_text_size -= 1.f;
                    details_name_text_size -= 1.f;
                    details_text_size -= 1.f;

                    // Applies the reduced sizes to the views of this page, found by tag above.
                    tvPagerTitle.setTextSize(title_text_size);
                    tvPagerDua.setTextSize(dua_text_size);
                    tvPagerTrans.setTextSize(transliteration_text_size);
                    tvPagerMeaning.setTextSize(meaning_text_size);
                    tvPagerSource.setTextSize(source_text_size);
                    duaFojilot.setTextSize(details_text_size);
                    duaFojilotName.setTextSize(details_name_text_size);

                    // Persisted under the same keys, so the smaller sizes survive for new pages
                    // and later launches.
                    Utils.putFloat(context, "TITLE_TEXT_SIZE", title_text_size);
                    Utils.putFloat(context, "DUA_TEXT_SIZE", dua_text_size);
                    Utils.putFloat(context, "TRANS_TEXT_SIZE", transliteration_text_size);
                    Utils.putFloat(context, "MEANING_TEXT_SIZE", meaning_text_size);
                    Utils.putFloat(context, "SOURCE_TEXT_SIZE", source_text_size);
                    Utils.putFloat(context, "DETAILS_NAME_TEXT_SIZE", details_name_text_size);
                    Utils.putFloat(context, "DETAILS_TEXT_SIZE", details_text_size);

                } else {
                    Toast.makeText(context, "", Toast.LENGTH_SHORT).cancel();
                    Toast.makeText(context, "\u09ab\u09a8\u09cd\u099f \u09b8\u09ac\u099a\u09c7\u09df\u09c7 \u099b\u09cb\u099f \u09b8\u09be\u0987\u099c\u09c7 \u0986\u099b\u09c7\u0964", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Opens a dialog whose OK button builds this page's text, copies it to the clipboard and
        // offers it to other apps through a chooser.
        imgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(context);
                dialog.setContentView(R.layout.dialog_others);
                dialog.setTitle("\u0995\u09aa\u09bf \u09aa\u09c7\u09b8\u09cd\u099f \u0985\u09aa\u09b6\u09a8");
                TextView txtFacebook = dialog.findViewById(R.id.txtFacebook);
                TextView txtOK = dialog.findViewById(R.id.txtOK);
                // The cast requires the adapter to have been built with an Activity context; any
                // other context throws ClassCastException here.
                Utils.setMyBanglaText((Activity) context, txtFacebook, txtFacebook.getText().toString());
                Utils.setMyBanglaText((Activity) context, txtOK, txtOK.getText().toString());
                txtOK.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Must run first: it fills the text field that the clipboard and the share
                        // intent read next.
                        getCurrentPageText(context, position);
                        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("article", text);
                        clipboard.setPrimaryClip(clip);

                        Intent sendIntent = new Intent(Intent.ACTION_SEND);
                        sendIntent.setType("text/plain");
                        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
                        sendIntent.putExtra(Intent.EXTRA_TEXT, text);
                        // createChooser asks the user to pick the app that receives the plain-text
                        // intent.
                        context.startActivity(Intent.createChooser(sendIntent, "Share using"));
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });

    }


    /**
     * Collects the page's texts in display order: title, then Arabic text, transliteration,
     * meaning, source and details, with a resource label before each of the last four. Sections
     * are separated by a blank line, and a view with empty text adds nothing. The result is stored
     * in the text field, not returned.
     */
    private void getCurrentPageText(Context mContext, int position) {
        TextView duaFojilot = ViewPagerFragment.viewPager.findViewWithTag("duaFojilot" + position);
        TextView duaFojilotName = ViewPagerFragment.viewPager.findViewWithTag("duaFojilotName" + position);
        TextView tvPagerTitle = ViewPagerFragment.viewPager.findViewWithTag("tvPagerTitle" + position);
        TextView tvPagerDua = ViewPagerFragment.viewPager.findViewWithTag("tvPagerDua" + position);
        TextView tvPagerTrans = ViewPagerFragment.viewPager.findViewWithTag("tvPagerTrans" + position);
        TextView tvPagerMeaning = ViewPagerFragment.viewPager.findViewWithTag("tvPagerMeaning" + position);
        TextView tvPagerSource = ViewPagerFragment.viewPager.findViewWithTag("tvPagerSource" + position);

        text = tvPagerTitle.getText().toString();
        if (!TextUtils.isEmpty(tvPagerDua.getText().toString())) {
            text += "\n\n" + tvPagerDua.getText().toString().trim();
        }
        if (!TextUtils.isEmpty(tvPagerTrans.getText().toString())) {
            text += "\n\n" + mContext.getResources().getString(R.string.transliteration_send) + " " + tvPagerTrans.getText().toString().trim();
        }
        if (!TextUtils.isEmpty(tvPagerMeaning.getText().toString())) {
            text += "\n\n" + mContext.getResources().getString(R.string.meaning_send) + " " + tvPagerMeaning.getText().toString().trim();
        }
        if (!TextUtils.isEmpty(tvPagerSource.getText().toString())) {
            text += "\n\n" + mContext.getResources().getString(R.string.source_send) + " " + tvPagerSource.getText().toString().trim();
        }
        if (!TextUtils.isEmpty(duaFojilot.getText().toString())) {
            text += "\n\n" + mContext.getResources().getString(R.string.details_send) + " \n" + duaFojilot.getText().toString().trim();
        }
        // Ends every shared text with the store link prefix followed by this app's package name.
        text += "\n\n" + Utils.STORE_LINK + mContext.getPackageName();
    }

    /**
     * Returning null means the pager keeps no adapter state across saves.
     */
    @Override
    public Parcelable saveState() {
        return null;
    }
}
