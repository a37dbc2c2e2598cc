package world.cup.simulator;

public final class R {

    private R() {
    }

    public static final class color {
        public static final int black = 2131034145;
        public static final int green = 2131034220;
        public static final int grey = 2131034221;
        public static final int ocean_blue = 2131034692;
        public static final int qatar = 2131034701;
        public static final int white = 2131034720;

        private color() {
        }
    }

    public static final class dimen {
        public static final int actionBarSize = 2131099729;
        public static final int fab_margin = 2131099797;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int ic_calendar = 2131165306;
        public static final int ic_calendar_red = 2131165307;
        public static final int ic_flag = 2131165309;
        public static final int ic_home = 2131165310;
        public static final int ic_launcher_background = 2131165312;
        public static final int ic_launcher_foreground = 2131165313;
        public static final int ic_play = 2131165321;

        private drawable() {
        }
    }

    public static final class id {
        public static final int FinalPhaseFragment = 2131230725;
        public static final int FixtureFragment = 2131230726;
        public static final int GroupsFragment = 2131230727;
        public static final int HomeFragment = 2131230728;
        public static final int PlayoffsFragment = 2131230731;
        public static final int PotsFragment = 2131230732;
        public static final int WinnersFragment = 2131230740;
        public static final int action_FinalPhase_to_Next_Phase = 2131230778;
        public static final int action_FinalPhase_to_Winners = 2131230779;
        public static final int action_Fixture_to_Groups = 2131230780;
        public static final int action_Groups_to_FinalPhase = 2131230781;
        public static final int action_Groups_to_Fixture = 2131230782;
        public static final int action_Home_to_Playoffs = 2131230783;
        public static final int action_Home_to_Pots = 2131230784;
        public static final int action_Playoffs_to_Groups = 2131230785;
        public static final int action_Pots_to_Playoffs = 2131230786;
        public static final int action_Winners_to_Home = 2131230787;
        public static final int action_feedback = 2131230798;
        public static final int action_rules = 2131230805;
        public static final int action_share = 2131230806;
        public static final int adLayout = 2131230810;
        public static final int adView = 2131230811;
        public static final int away_goals = 2131230832;
        public static final int btn_continue = 2131230849;
        public static final int btn_save = 2131230850;
        public static final int cardView = 2131230855;
        public static final int date = 2131230894;
        public static final int draw_executor = 2131230923;
        public static final int fixtureList = 2131230945;
        public static final int flag1 = 2131230946;
        public static final int flag2 = 2131230947;
        public static final int groups_recycler = 2131230961;
        public static final int homeLayout = 2131230967;
        public static final int home_goals = 2131230968;
        public static final int loadingPanel = 2131231002;
        public static final int nav_graph = 2131231062;
        public static final int nav_host_fragment_content_main = 2131231064;
        public static final int playoff_flag = 2131231101;
        public static final int playoff_name = 2131231102;
        public static final int pots_recycler = 2131231105;
        public static final int real_groups_executor = 2131231110;
        public static final int restart_executor = 2131231112;
        public static final int share_executor = 2131231144;
        public static final int spinner_playoff_1 = 2131231164;
        public static final int spinner_playoff_2 = 2131231165;
        public static final int spinner_playoff_3 = 2131231166;
        public static final int team1 = 2131231202;
        public static final int team2 = 2131231203;
        public static final int team_calendar = 2131231204;
        public static final int team_element = 2131231205;
        public static final int team_flag = 2131231206;
        public static final int team_flag_1 = 2131231207;
        public static final int team_flag_2 = 2131231208;
        public static final int team_flag_3 = 2131231209;
        public static final int team_name = 2131231210;
        public static final int team_name_1 = 2131231211;
        public static final int team_name_2 = 2131231212;
        public static final int team_name_3 = 2131231213;
        public static final int team_points = 2131231214;
        public static final int titulo_toolbar = 2131231239;
        public static final int toolbar = 2131231241;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_main = 2131427356;
        public static final int content_main = 2131427359;
        public static final int fixture_element = 2131427376;
        public static final int fragment_final_phase = 2131427377;
        public static final int fragment_fixture = 2131427378;
        public static final int fragment_groups = 2131427379;
        public static final int fragment_home = 2131427380;
        public static final int fragment_playoffs = 2131427381;
        public static final int fragment_pots = 2131427382;
        public static final int fragment_winners = 2131427383;
        public static final int playoff_element = 2131427436;
        public static final int team_element = 2131427441;

        private layout() {
        }
    }

    public static final class menu {
        public static final int menu_main = 2131492866;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131558400;
        public static final int ic_launcher_round = 2131558401;
        public static final int ic_qatar_draw_new = 2131558402;
        public static final int ic_qatar_draw_new_round = 2131558403;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static final int nav_graph = 2131623936;

        private navigation() {
        }
    }

    public static final class string {
        public static final int action_feedback = 2131755035;
        public static final int action_rules = 2131755036;
        public static final int action_share = 2131755037;
        public static final int ad_inicio = 2131755038;
        public static final int app_name = 2131755040;
        public static final int btn_continue = 2131755046;
        public static final int btn_draw_groups = 2131755047;
        public static final int btn_execute_draw = 2131755048;
        public static final int btn_real_groups = 2131755049;
        public static final int btn_restart = 2131755050;
        public static final int btn_save = 2131755051;
        public static final int btn_share = 2131755052;
        public static final int date_format = 2131755076;
        public static final int default_web_client_id = 2131755077;
        public static final int feedback_mail = 2131755082;
        public static final int feedback_mail_subject = 2131755083;
        public static final int feedback_negative_no = 2131755084;
        public static final int feedback_negative_question = 2131755085;
        public static final int feedback_negative_yes = 2131755086;
        public static final int feedback_no = 2131755087;
        public static final int feedback_positive_no = 2131755088;
        public static final int feedback_positive_question = 2131755089;
        public static final int feedback_positive_yes = 2131755090;
        public static final int feedback_question = 2131755091;
        public static final int feedback_yes = 2131755092;
        public static final int fifaUpdateDate = 2131755093;
        public static final int firebase_database_url = 2131755094;
        public static final int gcm_defaultSenderId = 2131755095;
        public static final int google_api_key = 2131755096;
        public static final int google_app_id = 2131755097;
        public static final int google_crash_reporting_api_key = 2131755098;
        public static final int google_storage_bucket = 2131755099;
        public static final int groupA = 2131755100;
        public static final int groupB = 2131755101;
        public static final int groupC = 2131755102;
        public static final int groupD = 2131755103;
        public static final int groupE = 2131755104;
        public static final int groupF = 2131755105;
        public static final int groupG = 2131755106;
        public static final int groupH = 2131755107;
        public static final int groupIndex = 2131755108;
        public static final int groups = 2131755109;
        public static final int phase = 2131755208;
        public static final int play_store = 2131755209;
        public static final int pot1 = 2131755210;
        public static final int pot2 = 2131755211;
        public static final int pot3 = 2131755212;
        public static final int pot4 = 2131755213;
        public static final int project_id = 2131755214;
        public static final int rule2 = 2131755216;
        public static final int rule3 = 2131755217;
        public static final int rule4 = 2131755218;
        public static final int select_playoff_winner = 2131755228;
        public static final int share_description = 2131755229;
        public static final int share_select = 2131755230;
        public static final int share_title = 2131755231;
        public static final int teams = 2131755233;
        public static final int timezone = 2131755234;
        public static final int title = 2131755235;
        public static final int xlsTeams = 2131755236;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_WorldCupSimulator = 2131821118;
        public static final int Theme_WorldCupSimulator_AppBarOverlay = 2131821119;
        public static final int Theme_WorldCupSimulator_NoActionBar = 2131821120;
        public static final int Theme_WorldCupSimulator_PopupOverlay = 2131821121;

        private style() {
        }
    }
}
