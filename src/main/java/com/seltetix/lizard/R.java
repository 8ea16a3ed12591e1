package com.seltetix.lizard;

public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f040000;
        public static final int activity_vertical_margin=0x7f040001;
        public static final int list_actionbar_h=0x7f040004;
        public static final int list_selection_icon_h=0x7f040003;
        public static final int list_selection_icon_w=0x7f040002;
    }
    public static final class drawable {
        public static final int blue=0x7f020000;
        public static final int cancel_sym=0x7f020001;
        public static final int choose_liz=0x7f020002;
        public static final int choosed=0x7f020003;
        public static final int dialog_actionbar_shape=0x7f020004;
        public static final int dialog_list_layout_background=0x7f020005;
        public static final int dilaog_background_shape=0x7f020006;
        public static final int hl=0x7f020007;
        public static final int ic_app=0x7f020008;
        public static final int ic_blue=0x7f020009;
        public static final int ic_launcher=0x7f02000a;
        public static final int ic_normal=0x7f02000b;
        public static final int ic_purple=0x7f02000c;
        public static final int ic_red=0x7f02000d;
        public static final int ic_red_yello=0x7f02000e;
        public static final int ic_yello=0x7f02000f;
        public static final int jump_ant=0x7f020010;
        public static final int liz=0x7f020011;
        public static final int more=0x7f020012;
        public static final int newspri1=0x7f020013;
        public static final int normal=0x7f020014;
        public static final int purple=0x7f020015;
        public static final int rate=0x7f020016;
        public static final int red=0x7f020017;
        public static final int red_yello=0x7f020018;
        public static final int share=0x7f020019;
        public static final int sl=0x7f02001a;
        public static final int un_choosed=0x7f02001b;
        public static final int yello=0x7f02001c;
    }
    public static final class id {
        public static final int Showid=0x7f080001;
        public static final int action_settings=0x7f08000e;
        public static final int chooseid=0x7f080002;
        public static final int hideid=0x7f080003;
        public static final int imageView_choosed_lizard=0x7f080009;
        public static final int imageView_icon_lizard=0x7f08000a;
        public static final int image_btn_cancel_dialog=0x7f08000c;
        public static final int jump_aunt=0x7f080004;
        public static final int listView1=0x7f08000d;
        public static final int moreid=0x7f080007;
        public static final int rateid=0x7f080005;
        public static final int shareid=0x7f080006;
        public static final int startAppBanner=0x7f080000;
        public static final int startAppBanner1=0x7f080008;
        public static final int textView_name_lizard=0x7f08000b;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int choose_dialoge_list_detail=0x7f030001;
        public static final int choose_lizard_dialog=0x7f030002;
        public static final int main_activity=0x7f030003;
        public static final int main_activity_rtpl=0x7f030004;
    }
    public static final class menu {
        public static final int main=0x7f070000;
    }
    public static final class string {
        public static final int action_settings=0x7f050001;
        public static final int app_name=0x7f050000;
        public static final int hello_world=0x7f050002;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f060000;
        public static final int AppTheme=0x7f060001;
    }
}
