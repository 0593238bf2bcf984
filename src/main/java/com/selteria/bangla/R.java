package com.selteria.bangla;

/**
 * Wrapper class for all the resources.
 */
public final class R {
    private R() {}

    public static final class color {
        private color() {}

        public static int accentColor = 0x7f050019;
        public static int actionbarbackground = 0x7f05001c;
        public static int colorDivider = 0x7f05002f;
        public static int colorHighlight = 0x7f050030;
        public static int colorPressed = 0x7f050031;
        public static int colorSecondaryText = 0x7f050032;
        public static int colorprimaryText = 0x7f050033;
        public static int concrete = 0x7f05003f;
        public static int detailsbutton = 0x7f050040;
        public static int downloadbutton = 0x7f050045;
        public static int gradient_end = 0x7f05004a;
        public static int gradient_start = 0x7f05004b;
        public static int navBarColor = 0x7f05005a;
        public static int navdrawer_background = 0x7f05005b;
        public static int playbutton = 0x7f05005f;
        public static int primaryColor = 0x7f050060;
        public static int primaryColorDark = 0x7f050061;
        public static int primaryColorLight = 0x7f050062;
        public static int redColor = 0x7f05006b;
        public static int rounded_corner_background = 0x7f05006e;
        public static int rounded_corner_border = 0x7f05006f;
        public static int silver = 0x7f050074;
        public static int whiteColor = 0x7f05007d;
    }

    public static final class dimen {
        private dimen() {}

        public static int about_copyright_text = 0x7f060051;
        public static int about_linear_layout_margin_top = 0x7f060052;
        public static int about_logo_layout_height = 0x7f060053;
        public static int about_logo_layout_margin_bottom = 0x7f060054;
        public static int about_logo_layout_width = 0x7f060055;
        public static int about_text = 0x7f060056;
        public static int about_text_padding = 0x7f060057;
        public static int about_version_text = 0x7f060058;
        public static int action_bottom_text_size = 0x7f060059;
        public static int activity_horizontal_margin = 0x7f06005a;
        public static int activity_vertical_margin = 0x7f06005b;
        public static int btn_play_details_height = 0x7f06005e;
        public static int category_text_size = 0x7f06005f;
        public static int details_button_size = 0x7f060067;
        public static int dua_margin_left = 0x7f06006a;
        public static int dua_margin_right = 0x7f06006b;
        public static int dua_margin_top = 0x7f06006c;
        public static int dua_text_size_al_mushaf = 0x7f06006d;
        public static int dua_text_size_me_quran = 0x7f06006e;
        public static int dua_text_size_uthmani = 0x7f06006f;
        public static int gridview_container_layout_height = 0x7f060070;
        public static int gridview_container_layout_margin = 0x7f060071;
        public static int gridview_container_layout_padding = 0x7f060072;
        public static int gridview_horizontal_spacing = 0x7f060073;
        public static int gridview_layout_margin = 0x7f060074;
        public static int gridview_vertical_spacing = 0x7f060075;
        public static int lineSpacingExtra = 0x7f06007d;
        public static int meaning_margin_left = 0x7f06007e;
        public static int meaning_margin_right = 0x7f06007f;
        public static int meaning_padding_top = 0x7f060080;
        public static int meaning_text_size = 0x7f060081;
        public static int navdrawer_category_layout_padding = 0x7f060082;
        public static int navdrawer_category_text_size = 0x7f060083;
        public static int navdrawer_item_padding_bottom = 0x7f060084;
        public static int navdrawer_item_padding_right = 0x7f060085;
        public static int navdrawer_item_padding_top = 0x7f060086;
        public static int navdrawer_item_text_size = 0x7f060087;
        public static int source_margin_left = 0x7f060097;
        public static int source_margin_right = 0x7f060098;
        public static int source_padding_bottom = 0x7f060099;
        public static int source_padding_top = 0x7f06009a;
        public static int source_text_size = 0x7f06009b;
        public static int splash_image_height = 0x7f06009c;
        public static int splash_image_width = 0x7f06009d;
        public static int splash_text_margin_bottom = 0x7f06009e;
        public static int splash_text_size = 0x7f06009f;
        public static int text_details_text_size = 0x7f0600a0;
        public static int title_margin_left = 0x7f0600a1;
        public static int title_margin_right = 0x7f0600a2;
        public static int title_margin_top = 0x7f0600a3;
        public static int title_text_size = 0x7f0600a4;
        public static int trans_margin_left = 0x7f0600ad;
        public static int trans_margin_right = 0x7f0600ae;
        public static int trans_margin_top = 0x7f0600af;
        public static int trans_text_size = 0x7f0600b0;
        public static int tv_content_text_size = 0x7f0600b1;
        public static int txt_details_margin = 0x7f0600b2;
    }

    public static final class drawable {
        private drawable() {}

        public static int action_affliction = 0x7f07004f;
        public static int action_ajan = 0x7f070050;
        public static int action_die = 0x7f070051;
        public static int action_eid = 0x7f070052;
        public static int action_family = 0x7f070053;
        public static int action_food = 0x7f070054;
        public static int action_ghor = 0x7f070055;
        public static int action_hajj = 0x7f070056;
        public static int action_ill = 0x7f070057;
        public static int action_imaniyat = 0x7f070058;
        public static int action_masjid = 0x7f070059;
        public static int action_oju = 0x7f07005a;
        public static int action_rain = 0x7f07005b;
        public static int action_ramjan = 0x7f07005c;
        public static int action_sleep = 0x7f07005d;
        public static int action_socialism = 0x7f07005e;
        public static int action_style = 0x7f07005f;
        public static int action_toilet = 0x7f070060;
        public static int action_tour = 0x7f070061;
        public static int action_variety = 0x7f070062;
        public static int background_theme = 0x7f070065;
        public static int bornomala = 0x7f070066;
        public static int chakuri = 0x7f07006f;
        public static int circle = 0x7f070070;
        public static int close = 0x7f070071;
        public static int custom_bg = 0x7f070085;
        public static int decrease = 0x7f070086;
        public static int details = 0x7f070087;
        public static int download = 0x7f070088;
        public static int download_layout_bg = 0x7f070089;
        public static int fazail_e_amal = 0x7f07008a;
        public static int hayatus_sahaba = 0x7f07008d;
        public static int ic_arabic_alphabate = 0x7f07008e;
        public static int ic_banglaarabic_dicnary = 0x7f07008f;
        public static int ic_close = 0x7f070090;
        public static int ic_contactbackup = 0x7f070091;
        public static int ic_dua = 0x7f070092;
        public static int ic_dua_notification = 0x7f070093;
        public static int ic_feedback = 0x7f070094;
        public static int ic_launcher = 0x7f070095;
        public static int ic_menu_find = 0x7f070096;
        public static int ic_menu_moreoverflow_mtrl_alpha = 0x7f070097;
        public static int ic_menu_share_holo_dark = 0x7f070098;
        public static int ic_more_apps = 0x7f070099;
        public static int ic_muntakab = 0x7f07009a;
        public static int ic_namajshikkah = 0x7f07009b;
        public static int ic_rating = 0x7f07009c;
        public static int ic_salat_time = 0x7f07009d;
        public static int ic_share = 0x7f07009e;
        public static int increase = 0x7f07009f;
        public static int makhraj = 0x7f0700a0;
        public static int pause = 0x7f0700ad;
        public static int play = 0x7f0700ae;
        public static int quran = 0x7f0700af;
        public static int rounded_bg = 0x7f0700b0;
        public static int rounded_bgme = 0x7f0700b1;
        public static int rounded_icon_1 = 0x7f0700b2;
        public static int selector_list_item = 0x7f0700b3;
        public static int selector_list_item_text = 0x7f0700b4;
        public static int share = 0x7f0700b5;
        public static int splash = 0x7f0700b6;
        public static int splash_topofstack = 0x7f0700b7;
        public static int tasbih = 0x7f0700b8;
        public static int theme_3_image_bg = 0x7f0700ba;
    }

    public static final class id {
        private id() {}

        public static final int action_feedback = 0x7f080032;
        public static final int action_more = 0x7f080039;
        public static final int action_rate = 0x7f08003a;
        public static final int action_share = 0x7f08003b;
        public static int adRelativeLayout = 0x7f08003f;
        public static int app_bar = 0x7f080046;
        public static int btnOK = 0x7f080051;
        public static int buttonCancel = 0x7f080052;
        public static int buttonDownload = 0x7f080053;
        public static int content_frame = 0x7f080061;
        public static int drawer_layout = 0x7f080069;
        public static int gridView = 0x7f080074;
        public static int gridviewItem = 0x7f080075;
        public static int img = 0x7f08007e;
        public static int imgDetails = 0x7f08007f;
        public static int imgMinus = 0x7f080080;
        public static int imgPlay = 0x7f080081;
        public static int imgPlus = 0x7f080082;
        public static int imgShare = 0x7f080083;
        public static int imvGridBase = 0x7f080084;
        public static int imvListImage = 0x7f080085;
        public static int layoutConnecting = 0x7f080089;
        public static int layout_ahle_haq = 0x7f08008a;
        public static int layout_arabic_alphabet = 0x7f08008b;
        public static int layout_bangla_arabic_dictionary = 0x7f08008c;
        public static int layout_bangla_note = 0x7f08008d;
        public static int layout_bornamala = 0x7f08008e;
        public static int layout_chakuri = 0x7f08008f;
        public static int layout_contact_backup = 0x7f080090;
        public static int layout_fajayele_amal = 0x7f080091;
        public static int layout_fajayele_sadaqat = 0x7f080092;
        public static int layout_hafizi_quran = 0x7f080093;
        public static int layout_hayatus_sahabah = 0x7f080094;
        public static int layout_iv_icon_0 = 0x7f080095;
        public static int layout_kitabul_hajj = 0x7f080096;
        public static int layout_makhraj = 0x7f080097;
        public static int layout_muntakhab = 0x7f080098;
        public static int layout_quran = 0x7f080099;
        public static int layout_salat_time = 0x7f08009a;
        public static int lblList = 0x7f08009b;
        public static int lblListHeader = 0x7f08009c;
        public static int lblListItem = 0x7f08009d;
        public static int left_drawer = 0x7f08009f;
        public static int left_drawer_expand_list = 0x7f0800a0;
        public static int linBook = 0x7f0800a2;
        public static int linGovtForm = 0x7f0800a3;
        public static int linGovtSite = 0x7f0800a4;
        public static int linShobdoJot = 0x7f0800a5;
        public static int linear_layout = 0x7f0800a8;
        public static int main_menu_group = 0x7f0800ab;
        public static int menu_overflow = 0x7f0800ae;
        public static int menu_share = 0x7f0800af;
        public static int pager_layout = 0x7f0800bb;
        public static int progressBar = 0x7f0800bd;
        public static int progressLayout = 0x7f0800be;
        public static int relDua = 0x7f0800c2;
        public static int relDuaFajilot = 0x7f0800c3;
        public static int relFajilot = 0x7f0800c4;
        public static int scView = 0x7f0800c8;
        public static int scView2 = 0x7f0800c9;
        public static int search = 0x7f0800ce;
        public static int searchClose = 0x7f0800cf;
        public static int searchLayout = 0x7f0800d0;
        public static int splash = 0x7f0800e2;
        public static int splash2 = 0x7f0800e3;
        public static int splashImg = 0x7f0800e4;
        public static int start_up_relativelayout = 0x7f0800eb;
        public static int tvChangeTranslator = 0x7f080107;
        public static int tvEmpty = 0x7f080108;
        public static int tvGridBase = 0x7f080109;
        public static int tvPagerDua = 0x7f08010a;
        public static int tvPagerMeaning = 0x7f08010b;
        public static int tvPagerSource = 0x7f08010c;
        public static int tvPagerTitle = 0x7f08010d;
        public static int tvPagerTrans = 0x7f08010e;
        public static int tvReadMe = 0x7f08010f;
        public static int tv_content = 0x7f080110;
        public static int tv_dua_fojilot = 0x7f080111;
        public static int tv_dua_fojilot_name = 0x7f080112;
        public static int tv_others = 0x7f080113;
        public static int txtAbout = 0x7f080114;
        public static int txtBook = 0x7f080115;
        public static int txtDetails = 0x7f080116;
        public static int txtFacebook = 0x7f080117;
        public static int txtGovtForm = 0x7f080118;
        public static int txtGovtSite = 0x7f080119;
        public static int txtOK = 0x7f08011a;
        public static int txtShobdoJot = 0x7f08011b;
        public static int txt_ahle_haq = 0x7f08011c;
        public static int txt_arabic_alphabet = 0x7f08011d;
        public static int txt_bangla_arabic_dictionary = 0x7f08011e;
        public static int txt_bangla_note = 0x7f08011f;
        public static int txt_bornomala = 0x7f080120;
        public static int txt_chakuri = 0x7f080121;
        public static int txt_contact_backup = 0x7f080122;
        public static int txt_fajayele_amal = 0x7f080123;
        public static int txt_fajayele_sadaqat = 0x7f080124;
        public static int txt_hafizi_quran = 0x7f080125;
        public static int txt_hayatus_sahabah = 0x7f080126;
        public static int txt_kitabul_hajj = 0x7f080127;
        public static int txt_makhraj = 0x7f080128;
        public static int txt_muntakhab = 0x7f080129;
        public static int txt_quran = 0x7f08012a;
        public static int txt_salat_time = 0x7f08012b;
        public static int webView = 0x7f080135;
        public static int webView1 = 0x7f080136;
    }

    public static final class integer {
        private integer() {}

        public static int gridViewNumColumns = 0x7f090005;
        public static int tv_details_max_lines = 0x7f090007;
    }

    public static final class layout {
        private layout() {}

        public static int activity_details = 0x7f0b001c;
        public static int activity_main = 0x7f0b001d;
        public static int activity_main_appbar = 0x7f0b001e;
        public static int activity_push_notification = 0x7f0b001f;
        public static int app_bar = 0x7f0b0021;
        public static int dialog_custom_row = 0x7f0b0025;
        public static int dialog_others = 0x7f0b0026;
        public static int fragment_layout = 0x7f0b0027;
        public static int grid_layout = 0x7f0b0028;
        public static int gridview_container = 0x7f0b0029;
        public static int layout_download = 0x7f0b002a;
        public static int list_group = 0x7f0b002b;
        public static int list_item = 0x7f0b002c;
        public static int more_apps = 0x7f0b002d;
        public static int pager_container = 0x7f0b003d;
        public static int pager_layout = 0x7f0b003e;
        public static int show_web_view = 0x7f0b0042;
        public static int splash = 0x7f0b0043;
        public static int view_banner_ad = 0x7f0b0045;
    }

    public static final class menu {
        private menu() {}

        public static int main = 0x7f0c0000;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int ic_ahle_haq = 0x7f0d0000;
        public static int ic_arabic_alphabet = 0x7f0d0001;
        public static int ic_bangla_to_arabic_dictionary = 0x7f0d0002;
        public static int ic_bornomala = 0x7f0d0003;
        public static int ic_chakuri = 0x7f0d0004;
        public static int ic_contact_backup = 0x7f0d0005;
        public static int ic_dua_bangla = 0x7f0d0006;
        public static int ic_fajayele_amal = 0x7f0d0007;
        public static int ic_fajayele_sadaqat = 0x7f0d0008;
        public static int ic_govt_book = 0x7f0d0009;
        public static int ic_govt_form = 0x7f0d000a;
        public static int ic_govt_site = 0x7f0d000b;
        public static int ic_hafizi_quran = 0x7f0d000c;
        public static int ic_hayatus_sahabah = 0x7f0d000d;
        public static int ic_iztima = 0x7f0d000e;
        public static int ic_kitabul_hajj = 0x7f0d000f;
        public static int ic_makhraj = 0x7f0d0010;
        public static int ic_muntakhab_hadith = 0x7f0d0011;
        public static int ic_namaj_shikkha = 0x7f0d0012;
        public static int ic_note = 0x7f0d0013;
        public static int ic_quran_audio = 0x7f0d0014;
        public static int ic_quran_bangla = 0x7f0d0015;
        public static int ic_ramadan = 0x7f0d0016;
        public static int ic_resume_builder = 0x7f0d0017;
        public static int ic_salat_time = 0x7f0d0018;
        public static int ic_shobdo_jot = 0x7f0d0019;
        public static int ic_tasbih = 0x7f0d001a;
    }

    public static final class string {
        private string() {}

        public static int Allah = 0x7f0f0000;
        public static int about_us = 0x7f0f001c;
        public static int action_settings = 0x7f0f001d;
        public static int ad_app_id = 0x7f0f001e;
        public static int app_name = 0x7f0f0020;
        public static int cancel = 0x7f0f0021;
        public static int channel_desc = 0x7f0f0022;
        public static int company_name = 0x7f0f0035;
        public static int copyright = 0x7f0f0037;
        public static int default_web_client_id = 0x7f0f0038;
        public static int details = 0x7f0f0039;
        public static int details_send = 0x7f0f003a;
        public static int detailsbutton = 0x7f0f003b;
        public static int download = 0x7f0f003c;
        public static int downloadbutton = 0x7f0f003d;
        public static int drawer_close = 0x7f0f003e;
        public static int drawer_open = 0x7f0f003f;
        public static int dua = 0x7f0f0040;
        public static int dua_bangla = 0x7f0f0041;
        public static int email_app_not_found = 0x7f0f0042;
        public static int feedback_email = 0x7f0f0047;
        public static int feedback_email_subject = 0x7f0f0048;
        public static int firebase_database_url = 0x7f0f0049;
        public static int gcm_defaultSenderId = 0x7f0f004a;
        public static int google_api_key = 0x7f0f004b;
        public static int google_app_id = 0x7f0f004c;
        public static int google_crash_reporting_api_key = 0x7f0f004d;
        public static int google_storage_bucket = 0x7f0f004e;
        public static int hayatus_sahaba = 0x7f0f004f;
        public static int meaning_send = 0x7f0f0050;
        public static int not_found = 0x7f0f0054;
        public static int options_exit = 0x7f0f005f;
        public static int options_title = 0x7f0f0060;
        public static int playbutton = 0x7f0f0061;
        public static int project_id = 0x7f0f0062;
        public static int quran = 0x7f0f0063;
        public static int quran_audio = 0x7f0f0064;
        public static int salattime = 0x7f0f006c;
        public static int search = 0x7f0f006d;
        public static int search_hint = 0x7f0f006e;
        public static int share_dua = 0x7f0f0070;
        public static int share_dua_not_available = 0x7f0f0071;
        public static int share_this_app = 0x7f0f0072;
        public static int source_send = 0x7f0f0073;
        public static int sunnah = 0x7f0f0075;
        public static int tasbih = 0x7f0f0076;
        public static int transliteration_send = 0x7f0f0077;
        public static int version_info = 0x7f0f0078;
    }

    public static final class style {
        private style() {}

        public static int AppBaseTheme = 0x7f100005;
        public static int AppTheme = 0x7f100006;
        public static int AppTheme_Base = 0x7f100007;
        public static int DetailTheme = 0x7f1000a4;
        public static int MyCustomToolBarPopUpTheme = 0x7f1000a5;
        public static int MyCustomToolBarTheme = 0x7f1000a6;
        public static int OverflowMenu = 0x7f1000a7;
        public static int cust_dialog = 0x7f10016c;
        public static int dialog_title_style = 0x7f10016d;
        public static int styleName = 0x7f10016e;
    }

}
