package com.pelnotro;

@SuppressWarnings("all")
public final class R {
    private R() {
    }

    /**
     * Generated resource classes
     */
    public static final class color {
        private color() {
        }

        public static final int purple_200 = 2131034854;

        public static final int purple_500 = 2131034855;

        public static final int purple_700 = 2131034856;

        public static final int teal_200 = 2131034869;

        public static final int teal_700 = 2131034870;

        public static final int white = 2131034873;

        public static final int black = 2131034145;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int ic_launcher_background = 2131165348;

        public static final int ic_launcher_foreground = 2131165349;

        public static final int assr = 2131165306;

        public static final int cloud = 2131165317;

        public static final int moon = 2131165379;

        public static final int night = 2131165418;

        public static final int prayer = 2131165431;

        public static final int speaker = 2131165432;

        public static final int sun = 2131165433;

        public static final int sunrise = 2131165434;
    }

    public static final class id {
        private id() {
        }

        public static final int adView = 2131230790;

        public static final int ade = 2131230792;

        public static final int ak = 2131230795;

        public static final int ancona = 2131230801;

        public static final int ant = 2131230804;

        public static final int asrTv = 2131230809;

        public static final int ayd = 2131230815;

        public static final int bal = 2131230816;

        public static final int bergamo = 2131230821;

        public static final int bolzano = 2131230824;

        public static final int bonn = 2131230825;

        public static final int brescia = 2131230831;

        public static final int corlu = 2131230869;

        public static final int corum = 2131230870;

        public static final int dhuhurTv = 2131230891;

        public static final int fajrTv = 2131230925;

        public static final int firenze = 2131230930;

        public static final int gebze = 2131230943;

        public static final int genova = 2131230944;

        public static final int is = 2131230972;

        public static final int ishaaTv = 2131230973;

        public static final int karlsruhe = 2131230978;

        public static final int kir = 2131230979;

        public static final int kuta = 2131230980;

        public static final int maghribTv = 2131230993;

        public static final int manheim = 2131230994;

        public static final int mestre = 2131231021;

        public static final int modena = 2131231024;

        public static final int munster = 2131231056;

        public static final int munster11 = 2131231057;

        public static final int nj = 2131231068;

        public static final int os = 2131231080;

        public static final int padova = 2131231085;

        public static final int parma = 2131231091;

        public static final int piacenza = 2131231097;

        public static final int prayw = 2131231101;

        public static final int reggio = 2131231108;

        public static final int rimini = 2131231114;

        public static final int shoq = 2131231156;

        public static final int tar = 2131231207;

        public static final int tarsus = 2131231208;

        public static final int three = 2131231225;

        public static final int torino = 2131231233;

        public static final int tow = 2131231235;

        public static final int treviso = 2131231243;

        public static final int tv_maghrib = 2131231245;

        public static final int us = 2131231250;

        public static final int verona = 2131231252;

        public static final int vicenza = 2131231254;

        public static final int weisbaden = 2131231263;
    }

    public static final class layout {
        private layout() {
        }

        public static final int activity_city1 = 2131427356;

        public static final int activity_city10 = 2131427357;

        public static final int activity_city11 = 2131427358;

        public static final int activity_city12 = 2131427359;

        public static final int activity_city13 = 2131427360;

        public static final int activity_city14 = 2131427361;

        public static final int activity_city15 = 2131427362;

        public static final int activity_city16 = 2131427363;

        public static final int activity_city17 = 2131427364;

        public static final int activity_city18 = 2131427365;

        public static final int activity_city19 = 2131427366;

        public static final int activity_city2 = 2131427367;

        public static final int activity_city20 = 2131427368;

        public static final int activity_city21 = 2131427369;

        public static final int activity_city22 = 2131427370;

        public static final int activity_city23 = 2131427371;

        public static final int activity_city24 = 2131427372;

        public static final int activity_city25 = 2131427373;

        public static final int activity_city3 = 2131427374;

        public static final int activity_city4 = 2131427375;

        public static final int activity_city5 = 2131427376;

        public static final int activity_city6 = 2131427377;

        public static final int activity_city7 = 2131427378;

        public static final int activity_city8 = 2131427379;

        public static final int activity_city9 = 2131427380;

        public static final int activity_main = 2131427381;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static final int ic_launcher = 2131558400;

        public static final int ic_launcher_foreground = 2131558401;

        public static final int ic_launcher_round = 2131558402;
    }

    public static final class string {
        private string() {
        }

        public static final int a = 2131689472;

        public static final int admob_app_id = 2131689500;

        public static final int admob_interstitial_ad_id = 2131689501;

        public static final int alba = 2131689502;

        public static final int app_name = 2131689504;

        public static final int assr = 2131689506;

        public static final int b = 2131689507;

        public static final int bannerid = 2131689508;

        public static final int c = 2131689515;

        public static final int city1 = 2131689519;

        public static final int city10 = 2131689520;

        public static final int city11 = 2131689521;

        public static final int city12 = 2131689522;

        public static final int city13 = 2131689523;

        public static final int city14 = 2131689524;

        public static final int city15 = 2131689525;

        public static final int city16 = 2131689526;

        public static final int city17 = 2131689527;

        public static final int city18 = 2131689528;

        public static final int city19 = 2131689529;

        public static final int city2 = 2131689530;

        public static final int city20 = 2131689531;

        public static final int city21 = 2131689532;

        public static final int city22 = 2131689533;

        public static final int city23 = 2131689534;

        public static final int city24 = 2131689535;

        public static final int city25 = 2131689536;

        public static final int city26 = 2131689537;

        public static final int city27 = 2131689538;

        public static final int city28 = 2131689539;

        public static final int city29 = 2131689540;

        public static final int city3 = 2131689541;

        public static final int city30 = 2131689542;

        public static final int city31 = 2131689543;

        public static final int city32 = 2131689544;

        public static final int city33 = 2131689545;

        public static final int city34 = 2131689546;

        public static final int city35 = 2131689547;

        public static final int city36 = 2131689548;

        public static final int city37 = 2131689549;

        public static final int city38 = 2131689550;

        public static final int city39 = 2131689551;

        public static final int city4 = 2131689552;

        public static final int city40 = 2131689553;

        public static final int city5 = 2131689554;

        public static final int city6 = 2131689555;

        public static final int city7 = 2131689556;

        public static final int city8 = 2131689557;

        public static final int city9 = 2131689558;

        public static final int d = 2131689579;

        public static final int dohr = 2131689580;

        public static final int e = 2131689581;

        public static final int f = 2131689585;

        public static final int fajr = 2131689588;

        public static final int g = 2131689592;

        public static final int h = 2131689593;

        public static final int i = 2131689595;

        public static final int ishaa = 2131689597;

        public static final int j = 2131689599;

        public static final int k = 2131689600;

        public static final int maghrib = 2131689616;

        public static final int nointernet = 2131689704;

        public static final int pray = 2131689717;
    }

    public static final class style {
        private style() {
        }

        public static final int Theme_AdanItalia = 2131755523;
    }

    public static final class xml {
        private xml() {
        }

        public static final int backup_rules = 2131886080;

        public static final int data_extraction_rules = 2131886081;
    }
}
