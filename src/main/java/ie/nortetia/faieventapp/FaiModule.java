/*
 * Sets up the application-level dependency graph. It holds the running FaiApp and offers it to the
 * graph under the Application type, and its annotation declares which classes may be injected and
 * which other modules join the graph. Modules.list creates one instance around the app.
 * FaiModule$$ModuleAdapter mirrors the annotation's lists and the provideApplication method, and
 * its getBindings calls back into this instance. FaiApp is returned where an Application is
 * required, so FaiApp must be an Application subclass for this to compile. Any change to the
 * annotation or the provider has to be matched in the adapter's arrays and binding.
 */
package ie.nortetia.faieventapp;

import android.app.Application;

import dagger.Provides;

import ie.nortetia.faieventapp.data.DataModule;
import ie.nortetia.faieventapp.ui.UiModule;
import ie.nortetia.faieventapp.ui.activities.BaseActivity;
import ie.nortetia.faieventapp.ui.activities.base.BuyActivity;
import ie.nortetia.faieventapp.ui.activities.base.CompetitionActivity;
import ie.nortetia.faieventapp.ui.activities.base.GameInfoActivity;
import ie.nortetia.faieventapp.ui.activities.base.GettingHelpActivity;
import ie.nortetia.faieventapp.ui.activities.base.InformationActivity;
import ie.nortetia.faieventapp.ui.activities.base.RadioFeedActivity;
import ie.nortetia.faieventapp.ui.activities.base.TicketsAndMembershipActivity;
import ie.nortetia.faieventapp.ui.activities.base.WelcomeActivity;
import ie.nortetia.faieventapp.ui.activities.base.YourFeedbackActivity;
import ie.nortetia.faieventapp.ui.activities.buy.CardDetails;
import ie.nortetia.faieventapp.ui.activities.buy.CheckOutActivity;
import ie.nortetia.faieventapp.ui.activities.buy.DeliveryDetails;
import ie.nortetia.faieventapp.ui.activities.buy.FAIShopActivity;
import ie.nortetia.faieventapp.ui.activities.buy.PurchaseThankYou;
import ie.nortetia.faieventapp.ui.activities.buy.ShopItemActivity;
import ie.nortetia.faieventapp.ui.activities.buy.ShopTermsActivity;
import ie.nortetia.faieventapp.ui.activities.buy.TextAccommodation;
import ie.nortetia.faieventapp.ui.activities.buy.TextFoodAndBeverages;
import ie.nortetia.faieventapp.ui.activities.buy.TextSizingChart;
import ie.nortetia.faieventapp.ui.activities.competition.FormCompetitionActivity;
import ie.nortetia.faieventapp.ui.activities.competition.ThankYouCompetition;
import ie.nortetia.faieventapp.ui.activities.feedback.ThankYouFeedback;
import ie.nortetia.faieventapp.ui.activities.gameinfo.TextBreakingNews;
import ie.nortetia.faieventapp.ui.activities.gameinfo.TextGroupTable;
import ie.nortetia.faieventapp.ui.activities.gameinfo.TextManagersUpdate;
import ie.nortetia.faieventapp.ui.activities.gameinfo.TextMatchTimesActivity;
import ie.nortetia.faieventapp.ui.activities.gameinfo.TextOtherResults;
import ie.nortetia.faieventapp.ui.activities.gameinfo.TextStadiumTv;
import ie.nortetia.faieventapp.ui.activities.gameinfo.TextTeamSheet;
import ie.nortetia.faieventapp.ui.activities.gameinfo.TextUpcomingMatches;
import ie.nortetia.faieventapp.ui.activities.help.BathroomBarRestaurant;
import ie.nortetia.faieventapp.ui.activities.help.FormLostProperty;
import ie.nortetia.faieventapp.ui.activities.help.FormReportAProblem;
import ie.nortetia.faieventapp.ui.activities.help.FormSeatingIssues;
import ie.nortetia.faieventapp.ui.activities.help.IAmLost;
import ie.nortetia.faieventapp.ui.activities.help.IAmLostThankYou;
import ie.nortetia.faieventapp.ui.activities.help.LostChildActivity;
import ie.nortetia.faieventapp.ui.activities.help.ReportAProblemThankYou;
import ie.nortetia.faieventapp.ui.activities.help.ReportLostChild;
import ie.nortetia.faieventapp.ui.activities.help.ReportLostChildThankYou;
import ie.nortetia.faieventapp.ui.activities.help.TextAccessibility;
import ie.nortetia.faieventapp.ui.activities.help.TextFirstAid;
import ie.nortetia.faieventapp.ui.activities.help.TextLostProperty;
import ie.nortetia.faieventapp.ui.activities.help.TextYourSeat;
import ie.nortetia.faieventapp.ui.activities.information.MapsAndDirectionsActivity;
import ie.nortetia.faieventapp.ui.activities.information.StadiumServices;
import ie.nortetia.faieventapp.ui.activities.information.TextGettingThere;
import ie.nortetia.faieventapp.ui.activities.information.TextParking;
import ie.nortetia.faieventapp.ui.activities.information.TextTrafficRestrictions;
import ie.nortetia.faieventapp.ui.activities.information.TextTransport;
import ie.nortetia.faieventapp.ui.activities.information.TextWeather;
import ie.nortetia.faieventapp.ui.activities.information.TextWhatToBring;
import ie.nortetia.faieventapp.ui.activities.information.mapsanddirections.ImageEntryMap;
import ie.nortetia.faieventapp.ui.activities.information.mapsanddirections.ImageTransportMap;
import ie.nortetia.faieventapp.ui.activities.information.mapsanddirections.StadiumLevelsAndFacilities;
import ie.nortetia.faieventapp.ui.activities.information.mapsanddirections.levels.BarsLevels;
import ie.nortetia.faieventapp.ui.activities.information.mapsanddirections.levels.BathroomsLevels;
import ie.nortetia.faieventapp.ui.activities.information.mapsanddirections.levels.FirstAidLevels;
import ie.nortetia.faieventapp.ui.activities.information.mapsanddirections.levels.LevelFive;
import ie.nortetia.faieventapp.ui.activities.information.mapsanddirections.levels.LevelFour;
import ie.nortetia.faieventapp.ui.activities.information.mapsanddirections.levels.LevelOne;
import ie.nortetia.faieventapp.ui.activities.information.mapsanddirections.levels.LevelThree;
import ie.nortetia.faieventapp.ui.activities.information.mapsanddirections.levels.RestaurantsLevels;
import ie.nortetia.faieventapp.ui.activities.information.mapsanddirections.levels.bars.BarsLevelFive;
import ie.nortetia.faieventapp.ui.activities.information.mapsanddirections.levels.bars.BarsLevelFour;
import ie.nortetia.faieventapp.ui.activities.information.mapsanddirections.levels.bars.BarsLevelOne;
import ie.nortetia.faieventapp.ui.activities.information.mapsanddirections.levels.bars.BarsLevelThree;
import ie.nortetia.faieventapp.ui.activities.information.mapsanddirections.levels.bathrooms.BathroomsLevelFive;
import ie.nortetia.faieventapp.ui.activities.information.mapsanddirections.levels.bathrooms.BathroomsLevelFour;
import ie.nortetia.faieventapp.ui.activities.information.mapsanddirections.levels.bathrooms.BathroomsLevelOne;
import ie.nortetia.faieventapp.ui.activities.information.mapsanddirections.levels.bathrooms.BathroomsLevelThree;
import ie.nortetia.faieventapp.ui.activities.information.mapsanddirections.levels.firstaid.FirstAidFive;
import ie.nortetia.faieventapp.ui.activities.information.mapsanddirections.levels.firstaid.FirstAidFour;
import ie.nortetia.faieventapp.ui.activities.information.mapsanddirections.levels.firstaid.FirstAidOne;
import ie.nortetia.faieventapp.ui.activities.information.mapsanddirections.levels.firstaid.FirstAidThree;
import ie.nortetia.faieventapp.ui.activities.information.mapsanddirections.levels.restaurants.RestaurantsLevelFive;
import ie.nortetia.faieventapp.ui.activities.information.mapsanddirections.levels.restaurants.RestaurantsLevelFour;
import ie.nortetia.faieventapp.ui.activities.information.mapsanddirections.levels.restaurants.RestaurantsLevelOne;
import ie.nortetia.faieventapp.ui.activities.information.mapsanddirections.levels.restaurants.RestaurantsLevelThree;
import ie.nortetia.faieventapp.ui.activities.registration.MatchSelectActivity;
import ie.nortetia.faieventapp.ui.activities.registration.RegisterActivity;
import ie.nortetia.faieventapp.ui.activities.registration.TextTerms;
import ie.nortetia.faieventapp.ui.activities.registration.ThankYouActivity;
import ie.nortetia.faieventapp.ui.activities.registration.WelcomeMessageActivity;
import ie.nortetia.faieventapp.ui.activities.tickets.FormCorporateHospitality;
import ie.nortetia.faieventapp.ui.activities.tickets.TextClubIreland;
import ie.nortetia.faieventapp.ui.activities.tickets.TextSeasonTickets;
import ie.nortetia.faieventapp.ui.activities.tickets.ThankYouCorporate;

import javax.inject.Singleton;

@dagger.Module(
        includes = {UiModule.class, DataModule.class },
        injects = {FaiApp.class,
                BaseActivity.class,
                BuyActivity.class,
                CompetitionActivity.class,
                GameInfoActivity.class,
                GettingHelpActivity.class,
                InformationActivity.class,
                RadioFeedActivity.class,
                TicketsAndMembershipActivity.class,
                WelcomeActivity.class,
                YourFeedbackActivity.class,
                FAIShopActivity.class,
                TextAccommodation.class,
                TextBreakingNews.class,
                TextGroupTable.class,
                TextManagersUpdate.class,
                TextMatchTimesActivity.class,
                TextOtherResults.class,
                TextStadiumTv.class,
                TextTeamSheet.class,
                TextUpcomingMatches.class,
                FormLostProperty.class,
                FormReportAProblem.class,
                FormSeatingIssues.class,
                LostChildActivity.class,
                TextAccessibility.class,
                TextLostProperty.class,
                TextFirstAid.class,
                TextYourSeat.class,
                BathroomBarRestaurant.class,
                ImageEntryMap.class,
                ImageTransportMap.class,
                StadiumLevelsAndFacilities.class,
                MapsAndDirectionsActivity.class,
                StadiumServices.class,
                TextGettingThere.class,
                TextParking.class,
                TextTrafficRestrictions.class,
                TextTransport.class,
                TextWeather.class,
                TextWhatToBring.class,
                MatchSelectActivity.class,
                RegisterActivity.class,
                ThankYouActivity.class,
                WelcomeMessageActivity.class,
                FormCorporateHospitality.class,
                TextClubIreland.class,
                TextSeasonTickets.class,
                TextUpcomingMatches.class,
                LevelOne.class,
                LevelThree.class,
                LevelFour.class,
                LevelFive.class,
                BarsLevelFive.class,
                BarsLevelFour.class,
                BarsLevelOne.class,
                BarsLevelThree.class,
                BathroomsLevelFive.class,
                BathroomsLevelFour.class,
                BathroomsLevelOne.class,
                BathroomsLevelThree.class,
                RestaurantsLevelFive.class,
                RestaurantsLevelFour.class,
                RestaurantsLevelOne.class,
                RestaurantsLevelThree.class,
                RestaurantsLevels.class,
                BarsLevels.class,
                BathroomsLevels.class,
                TextFoodAndBeverages.class,
                TextFirstAid.class,
                FirstAidLevels.class,
                FirstAidFive.class,
                FirstAidFour.class,
                FirstAidOne.class,
                FirstAidThree.class,
                ReportLostChild.class,
                ReportLostChildThankYou.class,
                IAmLost.class,
                IAmLostThankYou.class,
                ReportAProblemThankYou.class,
                ThankYouFeedback.class,
                ThankYouCorporate.class,
                ThankYouCompetition.class,
                FormCompetitionActivity.class,
                TextTerms.class,
                ShopItemActivity.class,
                TextSizingChart.class,
                ShopTermsActivity.class,
                CheckOutActivity.class,
                DeliveryDetails.class,
                CardDetails.class,
                PurchaseThankYou.class
        }
)
public final class FaiModule {
    // The FaiApp handed over at construction. It is the only state this module keeps, and every
    // request for Application in the graph receives it. The field is final and never reassigned,
    // so repeated calls to provideApplication return the same object even apart from the singleton
    // scope. The graph cannot see a different app later on.
    private final FaiApp app;

    // Modules.list creates the module with the running app. The argument is stored as given,
    // without a null check. If null were passed, the graph would hand out null wherever
    // Application is injected, and the failure would show only where that value is first used.
    public FaiModule(FaiApp app) {
        this.app = app;
    }

    // Exposes the app under the broader android.app.Application type, so that dependents, such as
    // bindings in the included modules, can ask for an Application without referring to FaiApp.
    // For example, a field declared @Inject Application in any listed activity resolves to the key
    // android.app.Application and receives this same app. @Singleton matches the singleton flag of
    // true in ProvideApplicationProvidesAdapter. The method is package-private, and the adapter
    // can call it only because it sits in the same package. Moving either class or renaming the
    // method means changing the adapter's get() and the method-name string it records.
    @Provides @Singleton Application provideApplication() {
        return app;
    }
}
