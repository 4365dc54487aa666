/*
 * Describes FaiModule to Dagger 1: which classes may have their members injected, which other
 * modules join the graph, and how to build the one Application binding. Dagger uses an instance of
 * this adapter together with the live FaiModule object and calls getBindings with that module.
 * getBindings wraps the module in ProvideApplicationProvidesAdapter, which holds the key, the
 * singleton flag and the method name. Its get() calls FaiModule.provideApplication directly.
 * Everything here has to stay in step with the @dagger.Module annotation on FaiModule, because the
 * graph reads these arrays rather than that annotation.
 */
package ie.nortetia.faieventapp;

import android.app.Application;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import ie.nortetia.faieventapp.data.DataModule;
import ie.nortetia.faieventapp.ui.UiModule;

import javax.inject.Provider;

/**
 * A manager of modules and it's corresponding {@link Binding}s.
 */
public final class FaiModule$$ModuleAdapter extends ModuleAdapter<FaiModule> {

  /**
   * Keys for every class the graph may inject members into. Each key is "members/" followed by the
   * fully qualified class name, which is the form Dagger 1 uses for members-injection keys. The
   * contents and order follow the injects list on FaiModule. A new activity that uses injection
   * therefore needs an entry both there and here. Asking the graph to inject a class that has no
   * key here fails instead of being skipped.
   */
  private static final String[] INJECTS = {
      "members/ie.nortetia.faieventapp.FaiApp",
      "members/ie.nortetia.faieventapp.ui.activities.BaseActivity",
      "members/ie.nortetia.faieventapp.ui.activities.base.BuyActivity",
      "members/ie.nortetia.faieventapp.ui.activities.base.CompetitionActivity",
      "members/ie.nortetia.faieventapp.ui.activities.base.GameInfoActivity",
      "members/ie.nortetia.faieventapp.ui.activities.base.GettingHelpActivity",
      "members/ie.nortetia.faieventapp.ui.activities.base.InformationActivity",
      "members/ie.nortetia.faieventapp.ui.activities.base.RadioFeedActivity",
      "members/ie.nortetia.faieventapp.ui.activities.base.TicketsAndMembershipActivity",
      "members/ie.nortetia.faieventapp.ui.activities.base.WelcomeActivity",
      "members/ie.nortetia.faieventapp.ui.activities.base.YourFeedbackActivity",
      "members/ie.nortetia.faieventapp.ui.activities.buy.FAIShopActivity",
      "members/ie.nortetia.faieventapp.ui.activities.buy.TextAccommodation",
      "members/ie.nortetia.faieventapp.ui.activities.gameinfo.TextBreakingNews",
      "members/ie.nortetia.faieventapp.ui.activities.gameinfo.TextGroupTable",
      "members/ie.nortetia.faieventapp.ui.activities.gameinfo.TextManagersUpdate",
      "members/ie.nortetia.faieventapp.ui.activities.gameinfo.TextMatchTimesActivity",
      "members/ie.nortetia.faieventapp.ui.activities.gameinfo.TextOtherResults",
      "members/ie.nortetia.faieventapp.ui.activities.gameinfo.TextStadiumTv",
      "members/ie.nortetia.faieventapp.ui.activities.gameinfo.TextTeamSheet",
      "members/ie.nortetia.faieventapp.ui.activities.gameinfo.TextUpcomingMatches",
      "members/ie.nortetia.faieventapp.ui.activities.help.FormLostProperty",
      "members/ie.nortetia.faieventapp.ui.activities.help.FormReportAProblem",
      "members/ie.nortetia.faieventapp.ui.activities.help.FormSeatingIssues",
      "members/ie.nortetia.faieventapp.ui.activities.help.LostChildActivity",
      "members/ie.nortetia.faieventapp.ui.activities.help.TextAccessibility",
      "members/ie.nortetia.faieventapp.ui.activities.help.TextLostProperty",
      "members/ie.nortetia.faieventapp.ui.activities.help.TextFirstAid",
      "members/ie.nortetia.faieventapp.ui.activities.help.TextYourSeat",
      "members/ie.nortetia.faieventapp.ui.activities.help.BathroomBarRestaurant",
      "members/ie.nortetia.faieventapp.ui.activities.information.mapsanddirections.ImageEntryMap",
      "members/ie.nortetia.faieventapp.ui.activities.information.mapsanddirections.ImageTransportMap",
      "members/ie.nortetia.faieventapp.ui.activities.information.mapsanddirections.StadiumLevelsAndFacilities",
      "members/ie.nortetia.faieventapp.ui.activities.information.MapsAndDirectionsActivity",
      "members/ie.nortetia.faieventapp.ui.activities.information.StadiumServices",
      "members/ie.nortetia.faieventapp.ui.activities.information.TextGettingThere",
      "members/ie.nortetia.faieventapp.ui.activities.information.TextParking",
      "members/ie.nortetia.faieventapp.ui.activities.information.TextTrafficRestrictions",
      "members/ie.nortetia.faieventapp.ui.activities.information.TextTransport",
      "members/ie.nortetia.faieventapp.ui.activities.information.TextWeather",
      "members/ie.nortetia.faieventapp.ui.activities.information.TextWhatToBring",
      "members/ie.nortetia.faieventapp.ui.activities.registration.MatchSelectActivity",
      "members/ie.nortetia.faieventapp.ui.activities.registration.RegisterActivity",
      "members/ie.nortetia.faieventapp.ui.activities.registration.ThankYouActivity",
      "members/ie.nortetia.faieventapp.ui.activities.registration.WelcomeMessageActivity",
      "members/ie.nortetia.faieventapp.ui.activities.tickets.FormCorporateHospitality",
      "members/ie.nortetia.faieventapp.ui.activities.tickets.TextClubIreland",
      "members/ie.nortetia.faieventapp.ui.activities.tickets.TextSeasonTickets",
      "members/ie.nortetia.faieventapp.ui.activities.gameinfo.TextUpcomingMatches",
      "members/ie.nortetia.faieventapp.ui.activities.information.mapsanddirections.levels.LevelOne",
      "members/ie.nortetia.faieventapp.ui.activities.information.mapsanddirections.levels.LevelThree",
      "members/ie.nortetia.faieventapp.ui.activities.information.mapsanddirections.levels.LevelFour",
      "members/ie.nortetia.faieventapp.ui.activities.information.mapsanddirections.levels.LevelFive",
      "members/ie.nortetia.faieventapp.ui.activities.information.mapsanddirections.levels.bars.BarsLevelFive",
      "members/ie.nortetia.faieventapp.ui.activities.information.mapsanddirections.levels.bars.BarsLevelFour",
      "members/ie.nortetia.faieventapp.ui.activities.information.mapsanddirections.levels.bars.BarsLevelOne",
      "members/ie.nortetia.faieventapp.ui.activities.information.mapsanddirections.levels.bars.BarsLevelThree",
      "members/ie.nortetia.faieventapp.ui.activities.information.mapsanddirections.levels.bathrooms.BathroomsLevelFive",
      "members/ie.nortetia.faieventapp.ui.activities.information.mapsanddirections.levels.bathrooms.BathroomsLevelFour",
      "members/ie.nortetia.faieventapp.ui.activities.information.mapsanddirections.levels.bathrooms.BathroomsLevelOne",
      "members/ie.nortetia.faieventapp.ui.activities.information.mapsanddirections.levels.bathrooms.BathroomsLevelThree",
      "members/ie.nortetia.faieventapp.ui.activities.information.mapsanddirections.levels.restaurants.RestaurantsLevelFive",
      "members/ie.nortetia.faieventapp.ui.activities.information.mapsanddirections.levels.restaurants.RestaurantsLevelFour",
      "members/ie.nortetia.faieventapp.ui.activities.information.mapsanddirections.levels.restaurants.RestaurantsLevelOne",
      "members/ie.nortetia.faieventapp.ui.activities.information.mapsanddirections.levels.restaurants.RestaurantsLevelThree",
      "members/ie.nortetia.faieventapp.ui.activities.information.mapsanddirections.levels.RestaurantsLevels",
      "members/ie.nortetia.faieventapp.ui.activities.information.mapsanddirections.levels.BarsLevels",
      "members/ie.nortetia.faieventapp.ui.activities.information.mapsanddirections.levels.BathroomsLevels",
      "members/ie.nortetia.faieventapp.ui.activities.buy.TextFoodAndBeverages",
      "members/ie.nortetia.faieventapp.ui.activities.help.TextFirstAid",
      "members/ie.nortetia.faieventapp.ui.activities.information.mapsanddirections.levels.FirstAidLevels",
      "members/ie.nortetia.faieventapp.ui.activities.information.mapsanddirections.levels.firstaid.FirstAidFive",
      "members/ie.nortetia.faieventapp.ui.activities.information.mapsanddirections.levels.firstaid.FirstAidFour",
      "members/ie.nortetia.faieventapp.ui.activities.information.mapsanddirections.levels.firstaid.FirstAidOne",
      "members/ie.nortetia.faieventapp.ui.activities.information.mapsanddirections.levels.firstaid.FirstAidThree",
      "members/ie.nortetia.faieventapp.ui.activities.help.ReportLostChild",
      "members/ie.nortetia.faieventapp.ui.activities.help.ReportLostChildThankYou",
      "members/ie.nortetia.faieventapp.ui.activities.help.IAmLost",
      "members/ie.nortetia.faieventapp.ui.activities.help.IAmLostThankYou",
      "members/ie.nortetia.faieventapp.ui.activities.help.ReportAProblemThankYou",
      "members/ie.nortetia.faieventapp.ui.activities.feedback.ThankYouFeedback",
      "members/ie.nortetia.faieventapp.ui.activities.tickets.ThankYouCorporate",
      "members/ie.nortetia.faieventapp.ui.activities.competition.ThankYouCompetition",
      "members/ie.nortetia.faieventapp.ui.activities.competition.FormCompetitionActivity",
      "members/ie.nortetia.faieventapp.ui.activities.registration.TextTerms",
      "members/ie.nortetia.faieventapp.ui.activities.buy.ShopItemActivity",
      "members/ie.nortetia.faieventapp.ui.activities.buy.TextSizingChart",
      "members/ie.nortetia.faieventapp.ui.activities.buy.ShopTermsActivity",
      "members/ie.nortetia.faieventapp.ui.activities.buy.CheckOutActivity",
      "members/ie.nortetia.faieventapp.ui.activities.buy.DeliveryDetails",
      "members/ie.nortetia.faieventapp.ui.activities.buy.CardDetails",
      "members/ie.nortetia.faieventapp.ui.activities.buy.PurchaseThankYou",
  };
  /**
   * Empty, so this module asks for no static field injection on any class.
   */
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[0];
  /**
   * These modules' bindings are merged into the same graph, matching includes on FaiModule.
   * Modules.list only has to pass a FaiModule, and UiModule and DataModule are still added.
   */
  private static final Class<?>[] INCLUDES = new Class<?>[] {
      UiModule.class,
      DataModule.class,
  };

  public FaiModule$$ModuleAdapter() {
    // The arguments in order are: the module class, the injectable keys, the static injections,
    // and overrides as false, so these bindings do not replace others. Then come the includes,
    // complete as true, meaning the module set is expected to satisfy its own dependencies, and
    // library as false, the same flag later set on the binding.
    super(FaiModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  @Override public void getBindings(BindingsGroup map, FaiModule module) {
    // Registers the only binding this module contributes. Its key is the plain type name
    // android.app.Application with no qualifier, so any injected Application elsewhere in the
    // graph resolves here. The module instance passed in is captured so that later get() calls
    // reach that same object.
    map.contributeProvidesBinding("android.app.Application", new ProvideApplicationProvidesAdapter(module));
  }

  /**
   * Provides a {@link Binding} for a method returning a value for an element in an object graph.
   */
  public static final class ProvideApplicationProvidesAdapter extends ProvidesBinding<Application> implements Provider<Application> {
    /**
     * The live module whose provideApplication is called. It is fixed at construction and never
     * replaced.
     */
    private final FaiModule module;

    public ProvideApplicationProvidesAdapter(FaiModule module) {
      // The arguments are the key, the singleton flag as true (mirroring @Singleton on
      // provideApplication), the declaring class name and the method name. The last two name where
      // the value comes from; the call itself is the direct one in get().
      super("android.app.Application", true, "ie.nortetia.faieventapp.FaiModule", "provideApplication");
      this.module = module;
      // Matches the library flag of false given to the module adapter's constructor.
      setLibrary(false);
    }

    @Override public Application get() {
      // Forwards to the module whenever the binding is asked for a value. Because the binding is
      // marked singleton, the graph can keep the first result. The method also returns the same
      // stored app on every call.
      return module.provideApplication();
    }
  }

}
