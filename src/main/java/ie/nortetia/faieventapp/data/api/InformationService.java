/*
 * Declares the Retrofit HTTP endpoints the app calls, each returning an RxJava Observable that the
 * caller subscribes to, as TextActivity does with getInformation on an io scheduler. Most routes
 * post form-encoded fields to the match1 host, while getInformation picks the host from a match
 * number and getFacebookUser issues a GET to the Facebook Graph API. Four methods share the
 * sendMessage route and differ only in the extra fields they attach. postCompetition and
 * postReportAProblem send multipart bodies so that a file can travel with the text parts. Replies
 * are declared as the model types imported above.
 */
package ie.nortetia.faieventapp.data.api;

import ie.nortetia.faieventapp.data.api.model.CorporateResponse;
import ie.nortetia.faieventapp.data.api.model.FacebookResponse;
import ie.nortetia.faieventapp.data.api.model.InformationResponse;
import ie.nortetia.faieventapp.data.api.model.RegistrationResponse;
import ie.nortetia.faieventapp.data.api.model.ShopResponse;
import ie.nortetia.faieventapp.data.api.model.ZendeskResponse;
import ie.nortetia.faieventapp.data.api.model.cart.ChargeResponse;

import java.util.Map;

import retrofit.http.Field;
import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.Part;
import retrofit.http.Path;
import retrofit.mime.TypedFile;

import rx.Observable;

public interface InformationService {

    /**
     * Sends id as the only form field to the category route on the match1 host, with the reply
     * typed as ShopResponse.
     */
    @FormUrlEncoded
    @POST("//match1.eventapi.example/index.php?route=api/category/get")
    Observable<ShopResponse> getShop(@Field("id") String id);

    /**
     * Uses the same information route as getInformation but always calls the match1 host, whatever
     * match is selected.
     */
    @FormUrlEncoded
    @POST("//match1.eventapi.example/index.php?route=api/information/get")
    Observable<InformationResponse> getTerms(@Field("id") String id);

    /**
     * Retrofit replaces {path_id} in the host with matchNumber, so a matchNumber of 2 sends the
     * request to the match2 host; TextActivity passes PrefUtils.getMatchNumber here with the id
     * "16".
     */
    @FormUrlEncoded
    @POST("//match{path_id}.eventapi.example/index.php?route=api/information/get")
    Observable<InformationResponse> getInformation(@Path("path_id") int matchNumber, @Field("id") String id);

    /**
     * Puts the id into the path segment of a GET; no query or form fields are added.
     */
    @GET("//graph.facebook.com/{id}/")
    Observable<FacebookResponse> getFacebookUser(@Path("id") String id);

    /**
     * The fixed customer and address fields are sent first, then each entry of cartValues becomes
     * one more form field under its own key, so carts of any size fit this one signature.
     */
    @FormUrlEncoded
    @POST("//match1.eventapi.example/index.php?route=api/order_app/charge")
    Observable<ChargeResponse> postChargeRequest(@Field("api_key") String apiKey, @Field("token") String token,
                                                 @Field("fullname") String fullName,
                                                 @Field("email") String email,
                                                 @Field("address_1") String addressOne,
                                                 @Field("address_2") String addressTwo,
                                                 @Field("postcode") String postcode,
                                                 @Field("county") String county,
                                                 @FieldMap Map<String, String> cartValues);

    /**
     * The server sees the form keys, not the Java names, so age goes out as date_of_birth and
     * token as push_token.
     */
    @FormUrlEncoded
    @POST("//match1.eventapi.example/index.php?route=api/customer/register")
    Observable<RegistrationResponse> postRegistration(@Field("fullname") String fullName,
                                                      @Field("email") String email,
                                                      @Field("telephone") String telephone,
                                                      @Field("date_of_birth") String age,
                                                      @Field("push_token") String token,
                                                      @Field("deviceType") String deviceType,
                                                      @Field("marketing") String marketing);

    @FormUrlEncoded
    @POST("//match1.eventapi.example/index.php?route=api/customer/corporate")
    Observable<ZendeskResponse> postCorporate(@Field("api_key") String apiKey,
                                              @Field("name") String name,
                                              @Field("email") String email,
                                              @Field("message") String message,
                                              @Field("telephone") String telephone,
                                              @Field("marketing") String marketing);

    /**
     * Several Java names differ from their keys: contact is sent as feedback_contact_news and
     * recommend as feedback_recommend.
     */
    @FormUrlEncoded
    @POST("//match1.eventapi.example/index.php?route=api/customer/addFeedback")
    Observable<ZendeskResponse> postFeedback(@Field("api_key") String apiKey,
                                             @Field("feedback_contact_email") String email,
                                             @Field("feedback_contact_news") String contact,
                                             @Field("feedback_contact_number") String telephone,
                                             @Field("feedback_enhance") String enhancingText,
                                             @Field("feedback_reason_recommend") String recommendReason,
                                             @Field("feedback_recommend") String recommend);

    /**
     * In this multipart body, apiKey, text and the int game each travel as a separate part, and
     * the images file goes in a part named files.
     */
    @Multipart
    @POST("//match1.eventapi.example/index.php?route=api/customer/addSelfie")
    Observable<ZendeskResponse> postCompetition(@Part("api_key") String apiKey,
                                                @Part("text") String text,
                                                @Part("game") int game,
                                                @Part("files")
                                                TypedFile images);

    /**
     * Sends only the key, subject and text as form fields to the shared sendMessage route.
     */
    @FormUrlEncoded
    @POST("//match1.eventapi.example/index.php?route=api/zendesk/sendMessage")
    Observable<ZendeskResponse> postIAmLost(@Field("api_key") String apiKey,
                                             @Field("subject") String subject,
                                             @Field("text") String text);


    /**
     * Multipart form of the sendMessage call, so that one image file can go with the message;
     * location is sent in a part named additional[location].
     */
    @Multipart
    @POST("//match1.eventapi.example/index.php?route=api/zendesk/sendMessage")
    Observable<ZendeskResponse> postReportAProblem(@Part("api_key") String apiKey,
                                             @Part("subject") String subject,
                                             @Part("text") String text,
                                             @Part("additional[location]") String location,
                                             @Part("files") TypedFile imageFile);

    /**
     * Sends the lost-child details as three additional[...] form keys alongside subject and text.
     */
    @FormUrlEncoded
    @POST("//match1.eventapi.example/index.php?route=api/zendesk/sendMessage")
    Observable<ZendeskResponse> postReportLostChild(@Field("api_key") String apiKey,
                                                   @Field("subject") String subject,
                                                   @Field("text") String text,
                                                   @Field("additional[location_last_seen]") String location,
                                                   @Field("additional[name_of_lost_child]") String name,
                                                   @Field("additional[time_last_seen]") String time);


    /**
     * A general sendMessage call that adds every entry of fields as an extra form field; unlike
     * the other sendMessage methods, its reply is typed as CorporateResponse.
     */
    @FormUrlEncoded
    @POST("//match1.eventapi.example/index.php?route=api/zendesk/sendMessage")
    Observable<CorporateResponse> postZendesk(@Field("api_key") String apiKey,
                                              @Field("subject") String subject,
                                              @Field("text") String text,
                                              @FieldMap Map<String, String> fields);
}
