package com.gardedor.ipsumandroidapp.ipsum.model;

import a.ac;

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
import com.gardedor.ipsumandroidapp.ipsum.model.remote.PowerBoxCategory;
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
 * appended as parameters. Calls return a d.d_2 of the parsed body, or of c.l<ac> when only the raw
 * response matters.
 */
public interface IpsumAPI {
    /**
     * Sent as a PUT rather than a POST. Success is read from the raw response because there is no
     * typed body.
     */
    @c.c.p(a = "/assets/v1/resetPassword")
    d.d_2<c.l<ac>> forgotPassword(@c.c.a_2 EmailRequest emailRequest);

    @c.c.o(a = "/v1/app/myactions")
    d.d_2<c.l<ac>> addToMyActions(@c.c.a_2 Action action);

    @c.c.f(a = "/v1/app/myconsumptions/{MSN}/improvementpotentials/{applianceCategory}")
    d.d_2<ConsumptionComparison> getDeviceImprovementDetails(@c.c.s(a = "MSN") String msn, @c.c.s(a = "applianceCategory") String category, @c.c.t(a = "languageCode") String languageCode);

    @c.c.f(a = "/v1/app/actions/groupedbyactiontype")
    d.d_2<ActionGroup> getDeviceDetails(@c.c.t(a = "measurementSource") String measurement, @c.c.t(a = "applianceCategory") String applianceCategory, @c.c.t(a = "languageCode") String languageCode);

    @c.c.f(a = "/v1/app/actions")
    d.d_2<Action[]> getDeviceActions(@c.c.t(a = "actionCategory") String category, @c.c.t(a = "languageCode") String languageCode);

    /**
     * Credentials travel only in the Authorization header. The second header asks the server for a
     * token lifetime in whatever unit it expects.
     */
    @c.c.o(a = "/assets/v1/login")
    d.d_2<c.l<ac>> login(@c.c.i(a = "Authorization") String basicAuth, @c.c.i(a = "X-SSOToken-Expiration-Duration") long expirationDuration);

    /**
     * The screen size and density are sent so the server can choose image sizes for this device.
     */
    @c.c.f(a = "/v1/app/actions/{actionId}")
    d.d_2<Action> getActionDetails(@c.c.s(a = "actionId") String actionId,
                                   @c.c.t(a = "screenWidth") int width,
                                   @c.c.t(a = "screenHeight") int height,
                                   @c.c.t(a = "screenPpi") int dpi,
                                   @c.c.t(a = "languageCode") String languageCode);

    @c.c.p(a = "/assets/v1/customers/{customerNumber}")
    d.d_2<c.l<ac>> putProfileValues(@c.c.s(a = "customerNumber") String customerNumber, @c.c.a_2 CorrespondenceRequest request);

    @c.c.f(a = "/assets/v1/customers")
    d.d_2<CustomerInfo[]> getMyProfileValues();

    @c.c.f(a = "/assets/v1/customertypedetailtypes/CONSUMER/{languageCode}/extended")
    d.d_2<FormField[]> getMyProfileFields(@c.c.s(a = "languageCode") String languageCode);

    /**
     * Both MSN and the appliance category are path segments, so they must not be null or empty, or
     * the URL will not resolve to this route.
     */
    @c.c.f(a = "/v1/app/myconsumptions/{MSN}/progresses/{applianceCategory}")
    d.d_2<ActionsReport> getProgressDeviceDetails(@c.c.s(a = "MSN") String msn, @c.c.s(a = "applianceCategory") String category, @c.c.t(a = "languageCode") String languageCode);

    @c.c.f(a = "/v1/app/myconsumptions/{MSN}/progresses")
    d.d_2<SavingsReport> getProgressDetails(@c.c.s(a = "MSN") String msn,
                                            @c.c.t(a = "screenWidth") int width,
                                            @c.c.t(a = "screenHeight") int height,
                                            @c.c.t(a = "screenPpi") int dpi,
                                            @c.c.t(a = "languageCode") String languageCode);

    @c.c.p(a = "/v1/app/myactions/{actionId}")
    d.d_2<c.l<ac>> putActionDone(@c.c.s(a = "actionId") String actionId, @c.c.a_2 Action action);

    /**
     * beginTs and endTs limit the range and granularity sets the bucket size. The exact units are
     * decided by the server.
     */
    @c.c.f(a = "/v1/consumptions/groupedByTime")
    d.d_2<ConsumptionSeriesHolder.ConsumptionSeriesList> getDataSet(@c.c.t(a = "granularity") String period,
                                                                    @c.c.t(a = "beginTs") long beginTs,
                                                                    @c.c.t(a = "endTs") long endTs,
                                                                    @c.c.t(a = "msn") String msn,
                                                                    @c.c.t(a = "languageCode") String languageCode);

    /**
     * Same query as getDataSet, but this route returns per-record series instead of a grouped
     * list.
     */
    @c.c.f(a = "/v1/consumptions/extendedGroupedByTime")
    d.d_2<ConsumptionSeriesHolder.ConsumptionRecordSeries> getExtendedDataSet(@c.c.t(a = "granularity") String period,
                                                                              @c.c.t(a = "beginTs") long beginTs,
                                                                              @c.c.t(a = "endTs") long endTs,
                                                                              @c.c.t(a = "msn") String msn,
                                                                              @c.c.t(a = "languageCode") String languageCode);

    @c.c.f(a = "/v1/app/myconsumptions/{MSN}")
    d.d_2<ConsumptionReport> getUsageDetails(@c.c.s(a = "MSN") String msn,
                                             @c.c.t(a = "screenWidth") int width,
                                             @c.c.t(a = "screenHeight") int height,
                                             @c.c.t(a = "screenPpi") int dpi,
                                             @c.c.t(a = "languageCode") String languageCode);

    @c.c.f(a = "/v1/messages/{messageId}")
    d.d_2<Message> getMessage(@c.c.s(a = "messageId") String messageId);

    /**
     * This overload sends no paging parameters, so the server's default page applies.
     */
    @c.c.f(a = "/v1/messages")
    d.d_2<ArrayList<Message>> getMessages();

    /**
     * pageStart and pageSize are sent exactly as given; the client does not check their range.
     */
    @c.c.f(a = "/v1/messages")
    d.d_2<ArrayList<Message>> getMessages(@c.c.t(a = "pageStart") int page,
                                          @c.c.t(a = "pageSize") int size);

    @c.c.b_2(a = "/v1/messages/{messageId}")
    d.d_2<c.l<ac>> deleteMessage(@c.c.s(a = "messageId") String messageId);

    @c.c.p(a = "/v1/messages/{messageId}/read")
    d.d_2<c.l<ac>> setMessageRead(@c.c.s(a = "messageId") String messageId);

    @c.c.p(a = "/v1/messages/{messageId}/unread")
    d.d_2<c.l<ac>> setMessageUnread(@c.c.s(a = "messageId") String messageId);

    @c.c.f(a = "/assets/v1/registrations/cpb/{cpbSN}")
    d.d_2<PowerBoxFieldValues> getRegistration(@c.c.s(a = "cpbSN") String msn);

    @c.c.f(a = "/assets/v1/cpbs")
    d.d_2<CpbInfo[]> getCPBS();

    @c.c.f(a = "/assets/v1/app/notification-preferences/{categoryName}")
    d.d_2<NotificationSettings> getNotificationCategoryDetails(@c.c.s(a = "categoryName") String categoryName);

    @c.c.p(a = "/assets/v1/app/notification-preferences/{categoryName}")
    d.d_2<c.l<ac>> putNotificationCategoryDetails(@c.c.s(a = "categoryName") String categoryName, @c.c.a_2 NotificationSettings notif);

    @c.c.f(a = "/assets/v1/notification-category")
    d.d_2<ArrayList<CategoryTranslation>> getNotificationCategories(@c.c.t(a = "languageCode") String languageCode);

    /**
     * Uses the same path template as getRegistration. The argument given here fills {cpbSN}.
     */
    @c.c.p(a = "/assets/v1/registrations/cpb/{cpbSN}")
    d.d_2<c.l<ac>> putRegistration(@c.c.s(a = "cpbSN") String macAddress, @c.c.a_2 PowerBoxFieldValues values);

    @c.c.b_2(a = "/v1/app/myactions/{actionId}")
    d.d_2<c.l<ac>> deleteAction(@c.c.s(a = "actionId") String actionId);

    @c.c.f(a = "/v1/app/myactions/{actionId}")
    d.d_2<Action> getMyActionDetails(@c.c.s(a = "actionId") String actionId,
                                     @c.c.t(a = "screenWidth") int width,
                                     @c.c.t(a = "screenHeight") int height,
                                     @c.c.t(a = "screenPpi") int dpi,
                                     @c.c.t(a = "languageCode") String languageCode);

    @c.c.f(a = "/assets/v1/actioncategories")
    d.d_2<ApplianceCategory[]> getAllActionCategories(@c.c.t(a = "languageCode") String languageCode);

    @c.c.f(a = "/v1/status")
    d.d_2<PowerBoxStatus> getStatus(@c.c.t(a = "languageCode") String languageCode);

    @c.c.f(a = "/v1/app/myactions")
    d.d_2<Map<String, ArrayList<Action>>> getActionsOverview(@c.c.t(a = "languageCode") String languageCode);

    @c.c.f(a = "/assets/v1/faq")
    d.d_2<List<FaqItem>> getFaqItems(@c.c.t(a = "languageCode") String languageCode);

    @c.c.o(a = "/assets/v1/notification-contact-details")
    d.d_2<c.l<ac>> sendPushToken(@c.c.a_2 ClientDescriptor client);

    @c.c.f(a = "/assets/v1/measurementsets")
    d.d_2<Installation[]> getMeasurementSet();

    @c.c.f(a = "/assets/v1/translations")
    d.d_2<Translations> getTranslations(@c.c.t(a = "languageCode") String languageCode);

    /**
     * This is the only call that returns c.b_2 instead of d.d_2, so its caller has to run it
     * differently.
     */
    @c.c.f(a = "/assets/v1/logout")
    c.b_2<c.l<ac>> logout();

    @c.c.f(a = "/assets/v1/registrations/cpb/info/{cpbSN}")
    d.d_2<PowerBoxCategory[]> getCodedPowerBoxes(@c.c.s(a = "cpbSN") String cpbSN, @c.c.t(a = "languageCode") String languageCode);
}
