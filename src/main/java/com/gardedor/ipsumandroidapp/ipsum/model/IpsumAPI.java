/*
 * Declares the backend's REST endpoints for Retrofit, which builds the implementation at runtime.
 * Every path starts with a slash, so Retrofit resolves it from the host root of the base URL and
 * drops any path the base URL carries. The rx.Observable results need an RxJava 1 call adapter,
 * and each request is sent only when the Observable is subscribed. Calls that return a parsed body
 * signal a non-2xx status as an error. Calls that return Response<ResponseBody> deliver the status
 * as a Response the caller must inspect.
 */
package com.gardedor.ipsumandroidapp.ipsum.model;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;

import com.gardedor.ipsumandroidapp.ipsum.model.remote.Action;
import com.gardedor.ipsumandroidapp.ipsum.model.remote.ApplianceCategory;
import com.gardedor.ipsumandroidapp.ipsum.model.remote.ActionGroup;
import com.gardedor.ipsumandroidapp.ipsum.model.remote.ConsumptionComparison;
import com.gardedor.ipsumandroidapp.ipsum.model.remote.CpbInfo;
import com.gardedor.ipsumandroidapp.ipsum.model.remote.CategoryTranslation;
import com.gardedor.ipsumandroidapp.ipsum.model.remote.ClientDescriptor;
import com.gardedor.ipsumandroidapp.ipsum.model.remote.CorrespondenceRequest;
import com.gardedor.ipsumandroidapp.ipsum.model.remote.CustomerInfo;
import com.gardedor.ipsumandroidapp.ipsum.model.remote.EmailRequest;
import com.gardedor.ipsumandroidapp.ipsum.model.remote.FaqItem;
import com.gardedor.ipsumandroidapp.ipsum.model.remote.FormField;
import com.gardedor.ipsumandroidapp.ipsum.model.remote.Installation;
import com.gardedor.ipsumandroidapp.ipsum.model.remote.Message;
import com.gardedor.ipsumandroidapp.ipsum.model.remote.NotificationSettings;
import com.gardedor.ipsumandroidapp.ipsum.model.remote.PowerBoxRegistration;
import com.gardedor.ipsumandroidapp.ipsum.model.remote.PowerBoxFieldValues;
import com.gardedor.ipsumandroidapp.ipsum.model.remote.PowerBoxStatus;
import com.gardedor.ipsumandroidapp.ipsum.model.remote.Translations;
import com.gardedor.ipsumandroidapp.ipsum.model.report.ActionsReport;
import com.gardedor.ipsumandroidapp.ipsum.model.report.ConsumptionReport;
import com.gardedor.ipsumandroidapp.ipsum.model.report.SavingsReport;
import com.gardedor.ipsumandroidapp.ipsum.model.consumption.ConsumptionSeriesHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Endpoint declarations for the backend. Path values are placed into the URL and query values are
 * appended as parameters. Calls return an Observable of the parsed body, or of Response<ResponseBody>
 * when only the raw response matters.
 */
public interface IpsumAPI {
    /**
     * PUT with the email body; the outcome is read from the raw response status.
     */
    @PUT("/assets/v1/resetPassword")
    Observable<Response<ResponseBody>> forgotPassword(@Body EmailRequest emailRequest);

    /**
     * Posts the action as the body, serialised by the converter configured on Retrofit.
     */
    @POST("/v1/app/myactions")
    Observable<Response<ResponseBody>> addToMyActions(@Body Action action);

    /**
     * Both values are inserted into the URL path; a null path value makes Retrofit throw instead
     * of sending the request.
     */
    @GET("/v1/app/myconsumptions/{MSN}/improvementpotentials/{applianceCategory}")
    Observable<ConsumptionComparison> getDeviceImprovementDetails(@Path("MSN") String msn, @Path("applianceCategory") String category, @Query("languageCode") String languageCode);

    /**
     * Retrofit leaves null query values out of the URL, so any of these three filters can be
     * omitted.
     */
    @GET("/v1/app/actions/groupedbyactiontype")
    Observable<ActionGroup> getDeviceDetails(@Query("measurementSource") String measurement, @Query("applianceCategory") String applianceCategory, @Query("languageCode") String languageCode);

    /**
     * The response body is parsed into an Action array.
     */
    @GET("/v1/app/actions")
    Observable<Action[]> getDeviceActions(@Query("actionCategory") String category, @Query("languageCode") String languageCode);

    /**
     * Credentials travel in the Authorization header, and the long duration goes as its decimal
     * text in the second header; the body is not parsed.
     */
    @POST("/assets/v1/login")
    Observable<Response<ResponseBody>> login(@Header("Authorization") String basicAuth, @Header("X-SSOToken-Expiration-Duration") long expirationDuration);

    /**
     * The screen values are primitive ints, so they are always sent, even when zero.
     */
    @GET("/v1/app/actions/{actionId}")
    Observable<Action> getActionDetails(@Path("actionId") String actionId,
                                   @Query("screenWidth") int width,
                                   @Query("screenHeight") int height,
                                   @Query("screenPpi") int dpi,
                                   @Query("languageCode") String languageCode);

    /**
     * The customer number fills the path, and the correspondence request is the body.
     */
    @PUT("/assets/v1/customers/{customerNumber}")
    Observable<Response<ResponseBody>> putProfileValues(@Path("customerNumber") String customerNumber, @Body CorrespondenceRequest request);

    /**
     * Takes no parameters and returns an array of CustomerInfo.
     */
    @GET("/assets/v1/customers")
    Observable<CustomerInfo[]> getMyProfileValues();

    /**
     * The language code is a path segment here, not a query value, placed between the fixed
     * CONSUMER and extended segments.
     */
    @GET("/assets/v1/customertypedetailtypes/CONSUMER/{languageCode}/extended")
    Observable<FormField[]> getMyProfileFields(@Path("languageCode") String languageCode);

    /**
     * Same MSN and category path shape as getDeviceImprovementDetails, but under progresses.
     */
    @GET("/v1/app/myconsumptions/{MSN}/progresses/{applianceCategory}")
    Observable<ActionsReport> getProgressDeviceDetails(@Path("MSN") String msn, @Path("applianceCategory") String category, @Query("languageCode") String languageCode);

    /**
     * Without a category segment this path returns a SavingsReport rather than an ActionsReport.
     */
    @GET("/v1/app/myconsumptions/{MSN}/progresses")
    Observable<SavingsReport> getProgressDetails(@Path("MSN") String msn,
                                            @Query("screenWidth") int width,
                                            @Query("screenHeight") int height,
                                            @Query("screenPpi") int dpi,
                                            @Query("languageCode") String languageCode);

    /**
     * PUTs the given action to the path of its id.
     */
    @PUT("/v1/app/myactions/{actionId}")
    Observable<Response<ResponseBody>> putActionDone(@Path("actionId") String actionId, @Body Action action);

    /**
     * Both timestamps are longs sent as query values, and the granularity is passed as whatever
     * String the caller chooses.
     */
    @GET("/v1/consumptions/groupedByTime")
    Observable<ConsumptionSeriesHolder.ConsumptionSeriesList> getDataSet(@Query("granularity") String period,
                                                                    @Query("beginTs") long beginTs,
                                                                    @Query("endTs") long endTs,
                                                                    @Query("msn") String msn,
                                                                    @Query("languageCode") String languageCode);

    /**
     * Same query set as getDataSet on another path, parsed into ConsumptionRecordSeries instead of
     * ConsumptionSeriesList.
     */
    @GET("/v1/consumptions/extendedGroupedByTime")
    Observable<ConsumptionSeriesHolder.ConsumptionRecordSeries> getExtendedDataSet(@Query("granularity") String period,
                                                                              @Query("beginTs") long beginTs,
                                                                              @Query("endTs") long endTs,
                                                                              @Query("msn") String msn,
                                                                              @Query("languageCode") String languageCode);

    /**
     * Uses the same screen and language query set as the progress and action detail calls.
     */
    @GET("/v1/app/myconsumptions/{MSN}")
    Observable<ConsumptionReport> getUsageDetails(@Path("MSN") String msn,
                                             @Query("screenWidth") int width,
                                             @Query("screenHeight") int height,
                                             @Query("screenPpi") int dpi,
                                             @Query("languageCode") String languageCode);

    /**
     * Fetches one message by the id placed in the path.
     */
    @GET("/v1/messages/{messageId}")
    Observable<Message> getMessage(@Path("messageId") String messageId);

    /**
     * Same path as the paged overload below, but sends no paging parameters.
     */
    @GET("/v1/messages")
    Observable<ArrayList<Message>> getMessages();

    /**
     * pageStart and pageSize are primitive ints, so both are always sent.
     */
    @GET("/v1/messages")
    Observable<ArrayList<Message>> getMessages(@Query("pageStart") int page,
                                          @Query("pageSize") int size);

    /**
     * DELETE of one message; only the raw response comes back.
     */
    @DELETE("/v1/messages/{messageId}")
    Observable<Response<ResponseBody>> deleteMessage(@Path("messageId") String messageId);

    /**
     * Read and unread are separate PUT paths, and neither sends a body.
     */
    @PUT("/v1/messages/{messageId}/read")
    Observable<Response<ResponseBody>> setMessageRead(@Path("messageId") String messageId);

    /**
     * The unread path mirrors setMessageRead.
     */
    @PUT("/v1/messages/{messageId}/unread")
    Observable<Response<ResponseBody>> setMessageUnread(@Path("messageId") String messageId);

    /**
     * The cpbSN path segment is filled from the parameter named msn.
     */
    @GET("/assets/v1/registrations/cpb/{cpbSN}")
    Observable<PowerBoxFieldValues> getRegistration(@Path("cpbSN") String msn);

    /**
     * Takes no parameters and returns an array of CpbInfo.
     */
    @GET("/assets/v1/cpbs")
    Observable<CpbInfo[]> getCPBS();

    /**
     * GET counterpart of the PUT below, on the same category path.
     */
    @GET("/assets/v1/app/notification-preferences/{categoryName}")
    Observable<NotificationSettings> getNotificationCategoryDetails(@Path("categoryName") String categoryName);

    /**
     * Sends NotificationSettings as the body to the same path that getNotificationCategoryDetails
     * reads.
     */
    @PUT("/assets/v1/app/notification-preferences/{categoryName}")
    Observable<Response<ResponseBody>> putNotificationCategoryDetails(@Path("categoryName") String categoryName, @Body NotificationSettings notif);

    /**
     * The response body is parsed into an ArrayList of CategoryTranslation.
     */
    @GET("/assets/v1/notification-category")
    Observable<ArrayList<CategoryTranslation>> getNotificationCategories(@Query("languageCode") String languageCode);

    /**
     * The value passed as macAddress fills the cpbSN segment, the same path getRegistration reads.
     */
    @PUT("/assets/v1/registrations/cpb/{cpbSN}")
    Observable<Response<ResponseBody>> putRegistration(@Path("cpbSN") String macAddress, @Body PowerBoxFieldValues values);

    /**
     * DELETE on the same action id path that getMyActionDetails reads.
     */
    @DELETE("/v1/app/myactions/{actionId}")
    Observable<Response<ResponseBody>> deleteAction(@Path("actionId") String actionId);

    /**
     * Same action id path as deleteAction, plus the screen and language queries.
     */
    @GET("/v1/app/myactions/{actionId}")
    Observable<Action> getMyActionDetails(@Path("actionId") String actionId,
                                     @Query("screenWidth") int width,
                                     @Query("screenHeight") int height,
                                     @Query("screenPpi") int dpi,
                                     @Query("languageCode") String languageCode);

    /**
     * Returns every category as an array, localised by the language code.
     */
    @GET("/assets/v1/actioncategories")
    Observable<ApplianceCategory[]> getAllActionCategories(@Query("languageCode") String languageCode);

    /**
     * Status is fetched with only a language code.
     */
    @GET("/v1/status")
    Observable<PowerBoxStatus> getStatus(@Query("languageCode") String languageCode);

    /**
     * The body parses into a map from String keys to lists of actions.
     */
    @GET("/v1/app/myactions")
    Observable<Map<String, ArrayList<Action>>> getActionsOverview(@Query("languageCode") String languageCode);

    /**
     * FAQ items come back as a List, unlike the array results of other calls.
     */
    @GET("/assets/v1/faq")
    Observable<List<FaqItem>> getFaqItems(@Query("languageCode") String languageCode);

    /**
     * Posts the client descriptor as the body.
     */
    @POST("/assets/v1/notification-contact-details")
    Observable<Response<ResponseBody>> sendPushToken(@Body ClientDescriptor client);

    /**
     * Takes no parameters and returns an array of Installation.
     */
    @GET("/assets/v1/measurementsets")
    Observable<Installation[]> getMeasurementSet();

    /**
     * Returns one Translations object for the given language code.
     */
    @GET("/assets/v1/translations")
    Observable<Translations> getTranslations(@Query("languageCode") String languageCode);

    /**
     * This is the only call that returns a Call instead of an Observable, so its caller has to run
     * it differently.
     */
    @GET("/assets/v1/logout")
    Call<ResponseBody> logout(@Header("X-SSOToken") String token);

    /**
     * Registration lookup with info placed before the cpbSN segment, returning an array of
     * registrations.
     */
    @GET("/assets/v1/registrations/cpb/info/{cpbSN}")
    Observable<PowerBoxRegistration[]> getCodedPowerBoxes(@Path("cpbSN") String cpbSN, @Query("languageCode") String languageCode);
}
