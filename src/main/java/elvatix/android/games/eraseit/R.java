package elvatix.android.games.eraseit;

public final class R {

	private R() {
		// Prevent instantiation.
	}

	public static final class drawable {
		private drawable() {
			// Prevent instantiation.
		}

		public static final int ic_launcher = 2130771968;
	}

	public static final class id {
		private id() {
			// Prevent instantiation.
		}

		public static final int gameview = 2130837504;
	}

	public static final class layout {
		private layout() {
			// Prevent instantiation.
		}

		public static final int main = 2130903040;
	}

	public static final class raw {
		private raw() {
			// Prevent instantiation.
		}

		public static final int button_down = 2130968576;
		public static final int button_up = 2130968577;
		public static final int clap = 2130968578;
		public static final int curve_1 = 2130968579;
		public static final int curve_10 = 2130968580;
		public static final int curve_11 = 2130968581;
		public static final int curve_2 = 2130968582;
		public static final int curve_3 = 2130968583;
		public static final int curve_4 = 2130968584;
		public static final int curve_5 = 2130968585;
		public static final int curve_6 = 2130968586;
		public static final int curve_7 = 2130968587;
		public static final int curve_8 = 2130968588;
		public static final int curve_9 = 2130968589;
		public static final int draw = 2130968590;
		public static final int gameplay = 2130968591;
		public static final int letter_1 = 2130968592;
		public static final int letter_10 = 2130968593;
		public static final int letter_2 = 2130968594;
		public static final int letter_3 = 2130968595;
		public static final int letter_4 = 2130968596;
		public static final int letter_5 = 2130968597;
		public static final int letter_6 = 2130968598;
		public static final int letter_7 = 2130968599;
		public static final int letter_8 = 2130968600;
		public static final int letter_9 = 2130968601;
		public static final int level_1 = 2130968602;
		public static final int level_10 = 2130968603;
		public static final int level_11 = 2130968604;
		public static final int level_12 = 2130968605;
		public static final int level_13 = 2130968606;
		public static final int level_14 = 2130968607;
		public static final int level_15 = 2130968608;
		public static final int level_16 = 2130968609;
		public static final int level_17 = 2130968610;
		public static final int level_18 = 2130968611;
		public static final int level_19 = 2130968612;
		public static final int level_2 = 2130968613;
		public static final int level_20 = 2130968614;
		public static final int level_21 = 2130968615;
		public static final int level_22 = 2130968616;
		public static final int level_23 = 2130968617;
		public static final int level_24 = 2130968618;
		public static final int level_25 = 2130968619;
		public static final int level_26 = 2130968620;
		public static final int level_27 = 2130968621;
		public static final int level_28 = 2130968622;
		public static final int level_29 = 2130968623;
		public static final int level_3 = 2130968624;
		public static final int level_30 = 2130968625;
		public static final int level_31 = 2130968626;
		public static final int level_32 = 2130968627;
		public static final int level_33 = 2130968628;
		public static final int level_34 = 2130968629;
		public static final int level_35 = 2130968630;
		public static final int level_36 = 2130968631;
		public static final int level_37 = 2130968632;
		public static final int level_38 = 2130968633;
		public static final int level_39 = 2130968634;
		public static final int level_4 = 2130968635;
		public static final int level_40 = 2130968636;
		public static final int level_5 = 2130968637;
		public static final int level_6 = 2130968638;
		public static final int level_7 = 2130968639;
		public static final int level_8 = 2130968640;
		public static final int level_9 = 2130968641;
		public static final int levels_ss = 2130968642;
		public static final int line_1 = 2130968643;
		public static final int line_10 = 2130968644;
		public static final int line_11 = 2130968645;
		public static final int line_12 = 2130968646;
		public static final int line_13 = 2130968647;
		public static final int line_14 = 2130968648;
		public static final int line_15 = 2130968649;
		public static final int line_2 = 2130968650;
		public static final int line_3 = 2130968651;
		public static final int line_4 = 2130968652;
		public static final int line_5 = 2130968653;
		public static final int line_6 = 2130968654;
		public static final int line_7 = 2130968655;
		public static final int line_8 = 2130968656;
		public static final int line_9 = 2130968657;
		public static final int lose = 2130968658;
		public static final int menus = 2130968659;
		public static final int misc_1 = 2130968660;
		public static final int misc_10 = 2130968661;
		public static final int misc_100 = 2130968662;
		public static final int misc_101 = 2130968663;
		public static final int misc_102 = 2130968664;
		public static final int misc_103 = 2130968665;
		public static final int misc_104 = 2130968666;
		public static final int misc_105 = 2130968667;
		public static final int misc_106 = 2130968668;
		public static final int misc_107 = 2130968669;
		public static final int misc_108 = 2130968670;
		public static final int misc_109 = 2130968671;
		public static final int misc_11 = 2130968672;
		public static final int misc_12 = 2130968673;
		public static final int misc_13 = 2130968674;
		public static final int misc_14 = 2130968675;
		public static final int misc_15 = 2130968676;
		public static final int misc_16 = 2130968677;
		public static final int misc_17 = 2130968678;
		public static final int misc_18 = 2130968679;
		public static final int misc_19 = 2130968680;
		public static final int misc_2 = 2130968681;
		public static final int misc_20 = 2130968682;
		public static final int misc_21 = 2130968683;
		public static final int misc_22 = 2130968684;
		public static final int misc_23 = 2130968685;
		public static final int misc_24 = 2130968686;
		public static final int misc_25 = 2130968687;
		public static final int misc_26 = 2130968688;
		public static final int misc_27 = 2130968689;
		public static final int misc_28 = 2130968690;
		public static final int misc_29 = 2130968691;
		public static final int misc_3 = 2130968692;
		public static final int misc_30 = 2130968693;
		public static final int misc_31 = 2130968694;
		public static final int misc_32 = 2130968695;
		public static final int misc_33 = 2130968696;
		public static final int misc_34 = 2130968697;
		public static final int misc_35 = 2130968698;
		public static final int misc_36 = 2130968699;
		public static final int misc_37 = 2130968700;
		public static final int misc_38 = 2130968701;
		public static final int misc_39 = 2130968702;
		public static final int misc_4 = 2130968703;
		public static final int misc_40 = 2130968704;
		public static final int misc_41 = 2130968705;
		public static final int misc_42 = 2130968706;
		public static final int misc_43 = 2130968707;
		public static final int misc_44 = 2130968708;
		public static final int misc_45 = 2130968709;
		public static final int misc_46 = 2130968710;
		public static final int misc_47 = 2130968711;
		public static final int misc_48 = 2130968712;
		public static final int misc_49 = 2130968713;
		public static final int misc_5 = 2130968714;
		public static final int misc_50 = 2130968715;
		public static final int misc_51 = 2130968716;
		public static final int misc_52 = 2130968717;
		public static final int misc_53 = 2130968718;
		public static final int misc_54 = 2130968719;
		public static final int misc_55 = 2130968720;
		public static final int misc_56 = 2130968721;
		public static final int misc_57 = 2130968722;
		public static final int misc_58 = 2130968723;
		public static final int misc_59 = 2130968724;
		public static final int misc_6 = 2130968725;
		public static final int misc_60 = 2130968726;
		public static final int misc_61 = 2130968727;
		public static final int misc_62 = 2130968728;
		public static final int misc_63 = 2130968729;
		public static final int misc_64 = 2130968730;
		public static final int misc_65 = 2130968731;
		public static final int misc_66 = 2130968732;
		public static final int misc_67 = 2130968733;
		public static final int misc_68 = 2130968734;
		public static final int misc_69 = 2130968735;
		public static final int misc_7 = 2130968736;
		public static final int misc_70 = 2130968737;
		public static final int misc_71 = 2130968738;
		public static final int misc_72 = 2130968739;
		public static final int misc_73 = 2130968740;
		public static final int misc_74 = 2130968741;
		public static final int misc_75 = 2130968742;
		public static final int misc_76 = 2130968743;
		public static final int misc_77 = 2130968744;
		public static final int misc_78 = 2130968745;
		public static final int misc_79 = 2130968746;
		public static final int misc_8 = 2130968747;
		public static final int misc_80 = 2130968748;
		public static final int misc_81 = 2130968749;
		public static final int misc_82 = 2130968750;
		public static final int misc_83 = 2130968751;
		public static final int misc_84 = 2130968752;
		public static final int misc_85 = 2130968753;
		public static final int misc_86 = 2130968754;
		public static final int misc_87 = 2130968755;
		public static final int misc_88 = 2130968756;
		public static final int misc_89 = 2130968757;
		public static final int misc_9 = 2130968758;
		public static final int misc_90 = 2130968759;
		public static final int misc_91 = 2130968760;
		public static final int misc_92 = 2130968761;
		public static final int misc_93 = 2130968762;
		public static final int misc_94 = 2130968763;
		public static final int misc_95 = 2130968764;
		public static final int misc_96 = 2130968765;
		public static final int misc_97 = 2130968766;
		public static final int misc_98 = 2130968767;
		public static final int misc_99 = 2130968768;
		public static final int miss = 2130968769;
		public static final int mix_1 = 2130968770;
		public static final int mix_10 = 2130968771;
		public static final int mix_11 = 2130968772;
		public static final int mix_12 = 2130968773;
		public static final int mix_13 = 2130968774;
		public static final int mix_14 = 2130968775;
		public static final int mix_15 = 2130968776;
		public static final int mix_16 = 2130968777;
		public static final int mix_17 = 2130968778;
		public static final int mix_18 = 2130968779;
		public static final int mix_19 = 2130968780;
		public static final int mix_2 = 2130968781;
		public static final int mix_20 = 2130968782;
		public static final int mix_3 = 2130968783;
		public static final int mix_4 = 2130968784;
		public static final int mix_5 = 2130968785;
		public static final int mix_6 = 2130968786;
		public static final int mix_7 = 2130968787;
		public static final int mix_8 = 2130968788;
		public static final int mix_9 = 2130968789;
		public static final int number_1 = 2130968790;
		public static final int number_10 = 2130968791;
		public static final int number_11 = 2130968792;
		public static final int number_12 = 2130968793;
		public static final int number_13 = 2130968794;
		public static final int number_14 = 2130968795;
		public static final int number_15 = 2130968796;
		public static final int number_16 = 2130968797;
		public static final int number_17 = 2130968798;
		public static final int number_18 = 2130968799;
		public static final int number_19 = 2130968800;
		public static final int number_2 = 2130968801;
		public static final int number_20 = 2130968802;
		public static final int number_21 = 2130968803;
		public static final int number_22 = 2130968804;
		public static final int number_23 = 2130968805;
		public static final int number_24 = 2130968806;
		public static final int number_25 = 2130968807;
		public static final int number_3 = 2130968808;
		public static final int number_4 = 2130968809;
		public static final int number_5 = 2130968810;
		public static final int number_6 = 2130968811;
		public static final int number_7 = 2130968812;
		public static final int number_8 = 2130968813;
		public static final int number_9 = 2130968814;
		public static final int objects_ss = 2130968815;
		public static final int quad_1 = 2130968816;
		public static final int quad_2 = 2130968817;
		public static final int quad_3 = 2130968818;
		public static final int quad_4 = 2130968819;
		public static final int quad_5 = 2130968820;
		public static final int quad_6 = 2130968821;
		public static final int quad_7 = 2130968822;
		public static final int quad_8 = 2130968823;
		public static final int triangle_1 = 2130968824;
		public static final int triangle_10 = 2130968825;
		public static final int triangle_2 = 2130968826;
		public static final int triangle_3 = 2130968827;
		public static final int triangle_4 = 2130968828;
		public static final int triangle_5 = 2130968829;
		public static final int triangle_6 = 2130968830;
		public static final int triangle_7 = 2130968831;
		public static final int triangle_8 = 2130968832;
		public static final int triangle_9 = 2130968833;
	}

	public static final class string {
		private string() {
			// Prevent instantiation.
		}

		public static final int app_name = 2131034112;
	}
}
