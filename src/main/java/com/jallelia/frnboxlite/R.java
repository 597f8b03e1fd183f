package com.jallelia.frnboxlite;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f040000;
        public static final int activity_vertical_margin=0x7f040001;
    }
    public static final class drawable {
        public static final int frn_72x72_shadow=0x7f020000;
        public static final int gradient=0x7f020001;
    }
    public static final class id {
        public static final int action_frequency_table=0x7f08001d;
        public static final int action_frn=0x7f08001e;
        public static final int activities_build_selectableterm_base=0x7f080012;
        public static final int adLayout=0x7f080008;
        public static final int adLayoutFrequenciesTable=0x7f080000;
        public static final int button_Search=0x7f08000b;
        public static final int editText_SEARCH=0x7f08000a;
        public static final int info_big=0x7f080013;
        public static final int info_placeholderFive=0x7f08001a;
        public static final int info_placeholderFour=0x7f080019;
        public static final int info_placeholderOne=0x7f080016;
        public static final int info_placeholderSeven=0x7f08001c;
        public static final int info_placeholderSix=0x7f08001b;
        public static final int info_placeholderThree=0x7f080018;
        public static final int info_placeholderTwo=0x7f080017;
        public static final int info_smallOne=0x7f080014;
        public static final int info_smallTwo=0x7f080015;
        public static final int progress=0x7f080010;
        public static final int radio0=0x7f08000d;
        public static final int radio1=0x7f08000e;
        public static final int radio3=0x7f08000f;
        public static final int radioGroupSortBy=0x7f08000c;
        public static final int t21=0x7f080003;
        public static final int t22=0x7f080004;
        public static final int t23=0x7f080005;
        public static final int t24=0x7f080006;
        public static final int tblCTCSSCodes=0x7f080002;
        public static final int tblDCSCodes=0x7f080007;
        public static final int tblPMR446Frequencies=0x7f080001;
        public static final int textView_TitleSearchName=0x7f080009;
        public static final int xlist_Results=0x7f080011;
    }
    public static final class layout {
        public static final int activity_frequencies=0x7f030000;
        public static final int activity_main=0x7f030001;
        public static final int layout_station=0x7f030002;
        public static final int layout_station_method2=0x7f030003;
    }
    public static final class menu {
        public static final int main=0x7f070000;
    }
    public static final class string {
        public static final int action_clear=0x7f050005;
        public static final int action_ctcss=0x7f05001a;
        public static final int action_eula=0x7f050006;
        public static final int action_frn=0x7f050007;
        public static final int action_search=0x7f050004;
        public static final int adTestDevice_PFONSECA_ASUS_TF101=0x7f05001e;
        public static final int adTestDevice_PFONSECA_BOSTON_Z71=0x7f05001f;
        public static final int adTestDevice_PFONSECA_S3=0x7f05001d;
        public static final int adUnit_HVALADAS_MAIN_300x250=0x7f05001b;
        public static final int adUnit_PFONSECA_FIRST_ONE=0x7f05001c;
        public static final int app_name=0x7f050002;
        public static final int eula=0x7f050001;
        public static final int hello_world=0x7f050003;
        public static final int text_000=0x7f050014;
        public static final int text_channel=0x7f05000d;
        public static final int text_channel_abb=0x7f05000f;
        public static final int text_code=0x7f05000e;
        public static final int text_ctcss_tones=0x7f050016;
        public static final int text_dcs_codes=0x7f050017;
        public static final int text_frequencies=0x7f050019;
        public static final int text_frequency=0x7f050012;
        public static final int text_location=0x7f050011;
        public static final int text_number=0x7f050018;
        public static final int text_pmr446_frequencies=0x7f050015;
        public static final int text_searchby=0x7f05000b;
        public static final int text_server=0x7f050010;
        public static final int text_sortby=0x7f05000c;
        public static final int text_x=0x7f050013;
        public static final int updates=0x7f050000;
        public static final int url_frn=0x7f050008;
        public static final int url_frn_search1=0x7f050009;
        public static final int url_frn_search2=0x7f05000a;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f060005;
        public static final int AppTheme=0x7f060006;
        public static final int TextStyleFreqCodeInAGrid=0x7f060003;
        public static final int TextStyleFreqGridHeader=0x7f060002;
        public static final int TextStyleFreqValueInAGrid=0x7f060004;
        public static final int TextStyleHighlighted=0x7f060000;
        public static final int TextStyleHighlighted_2=0x7f060001;
    }
}
