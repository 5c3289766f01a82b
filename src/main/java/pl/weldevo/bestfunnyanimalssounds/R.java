package pl.weldevo.bestfunnyanimalssounds;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class attr {
    }
    public static final class bool {
        public static final int ga_autoActivityTracking=0x7f060000;
        public static final int ga_reportUncaughtExceptions=0x7f060001;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f070000;
        public static final int activity_vertical_margin=0x7f070001;
    }
    public static final class drawable {
        public static final int african_animals_icon=0x7f020000;
        public static final int animal_sounds_icon=0x7f020001;
        public static final int arctic_animals_icon=0x7f020002;
        public static final int asian_animals_icon=0x7f020003;
        public static final int australian_animals_icon=0x7f020004;
        public static final int domestic_animals_icon=0x7f020005;
        public static final int european_animals_icon=0x7f020006;
        public static final int ic_launcher=0x7f020007;
        public static final int img1=0x7f020008;
        public static final int img10=0x7f020009;
        public static final int img11=0x7f02000a;
        public static final int img12=0x7f02000b;
        public static final int img2=0x7f02000c;
        public static final int img3=0x7f02000d;
        public static final int img4=0x7f02000e;
        public static final int img5=0x7f02000f;
        public static final int img6=0x7f020010;
        public static final int img7=0x7f020011;
        public static final int img8=0x7f020012;
        public static final int img9=0x7f020013;
        public static final int img_small1=0x7f020014;
        public static final int img_small10=0x7f020015;
        public static final int img_small11=0x7f020016;
        public static final int img_small12=0x7f020017;
        public static final int img_small2=0x7f020018;
        public static final int img_small3=0x7f020019;
        public static final int img_small4=0x7f02001a;
        public static final int img_small5=0x7f02001b;
        public static final int img_small6=0x7f02001c;
        public static final int img_small7=0x7f02001d;
        public static final int img_small8=0x7f02001e;
        public static final int img_small9=0x7f02001f;
        public static final int klisza=0x7f020020;
        public static final int klisza4=0x7f020021;
        public static final int menu_play=0x7f020022;
        public static final int menu_play_pressed=0x7f020023;
        public static final int next_page=0x7f020024;
        public static final int next_page_pressed=0x7f020025;
        public static final int prev_page=0x7f020026;
        public static final int prev_page_pressed=0x7f020027;
        public static final int shadow=0x7f020028;
        public static final int south_american_animals_icon=0x7f020029;
        public static final int tlo=0x7f02002a;
    }
    public static final class id {
        public static final int UpperLinearLayout=0x7f0a000b;
        public static final int UpperScrollableMenu=0x7f0a000a;
        public static final int about=0x7f0a000f;
        public static final int action_settings=0x7f0a001c;
        public static final int animal=0x7f0a0003;
        public static final int animalLayout=0x7f0a0007;
        public static final int animal_txt=0x7f0a0009;
        public static final int app1=0x7f0a0014;
        public static final int app2=0x7f0a0015;
        public static final int app3=0x7f0a0016;
        public static final int app4=0x7f0a0017;
        public static final int app5=0x7f0a0018;
        public static final int app6=0x7f0a0019;
        public static final int app7=0x7f0a001a;
        public static final int app8=0x7f0a001b;
        public static final int auto_sound=0x7f0a000c;
        public static final int button=0x7f0a0008;
        public static final int link_facebook=0x7f0a0012;
        public static final int link_market=0x7f0a0010;
        public static final int link_webpage=0x7f0a0011;
        public static final int next=0x7f0a0004;
        public static final int other_animals_link=0x7f0a0013;
        public static final int play=0x7f0a0006;
        public static final int prev=0x7f0a0005;
        public static final int rootRealtiveLayout=0x7f0a0002;
        public static final int scrollView=0x7f0a0000;
        public static final int textAbout=0x7f0a0001;
        public static final int vol=0x7f0a000e;
        public static final int volText=0x7f0a000d;
    }
    public static final class layout {
        public static final int about=0x7f030000;
        public static final int activity_image=0x7f030001;
        public static final int activity_main=0x7f030002;
        public static final int activity_settings=0x7f030003;
        public static final int otherapps_layout=0x7f030004;
    }
    public static final class menu {
        public static final int image=0x7f090000;
        public static final int main=0x7f090001;
        public static final int settings=0x7f090002;
    }
    public static final class raw {
        public static final int sound1=0x7f040000;
        public static final int sound10=0x7f040001;
        public static final int sound11=0x7f040002;
        public static final int sound12=0x7f040003;
        public static final int sound2=0x7f040004;
        public static final int sound3=0x7f040005;
        public static final int sound4=0x7f040006;
        public static final int sound5=0x7f040007;
        public static final int sound6=0x7f040008;
        public static final int sound7=0x7f040009;
        public static final int sound8=0x7f04000a;
        public static final int sound9=0x7f04000b;
    }
    public static final class string {
        public static final int about=0x7f05001a;
        public static final int aboutText=0x7f05001b;
        public static final int action_settings=0x7f050002;
        public static final int afirican_animal_sounds_title=0x7f05002a;
        public static final int animal_sounds_title=0x7f050028;
        public static final int app_name=0x7f050001;
        public static final int arctic_animals_title=0x7f05002b;
        public static final int asian_animal_sounds_title=0x7f05002c;
        public static final int austarlian_animals_title=0x7f05002f;
        public static final int autosound=0x7f050008;
        public static final int banner_url=0x7f050020;
        public static final int cancel=0x7f05000b;
        public static final int check_facebook=0x7f05001f;
        public static final int check_other_animals_apps_link=0x7f050026;
        public static final int check_play=0x7f05001d;
        public static final int check_webpage=0x7f05001e;
        public static final int closeApp=0x7f05000a;
        public static final int domestic_animals_title=0x7f050029;
        public static final int european_animals_title=0x7f05002d;
        public static final int exit=0x7f050007;
        public static final int facebook_url=0x7f050023;
        public static final int ga_trackingId=0x7f050000;
        public static final int img1=0x7f05000c;
        public static final int img10=0x7f050015;
        public static final int img11=0x7f050016;
        public static final int img12=0x7f050017;
        public static final int img2=0x7f05000d;
        public static final int img3=0x7f05000e;
        public static final int img4=0x7f05000f;
        public static final int img5=0x7f050010;
        public static final int img6=0x7f050011;
        public static final int img7=0x7f050012;
        public static final int img8=0x7f050013;
        public static final int img9=0x7f050014;
        public static final int menu_exit=0x7f050019;
        public static final int menu_exit_title=0x7f050018;
        public static final int msg_browsernotfound=0x7f050021;
        public static final int ok=0x7f05001c;
        public static final int other_apps_info=0x7f050027;
        public static final int rate_me=0x7f050025;
        public static final int rate_package=0x7f050024;
        public static final int settings=0x7f050006;
        public static final int south_american_animal_sounds_title=0x7f05002e;
        public static final int start=0x7f050003;
        public static final int title_activity_image=0x7f050004;
        public static final int title_activity_settings=0x7f050005;
        public static final int volume=0x7f050009;
        public static final int website_url=0x7f050022;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f080000;
        public static final int AppTheme=0x7f080001;
    }
}
