/*
 * Declares the HTTP contract the app uses to reach its betting backend, covering account and
 * registration, sports and live offer, live and standard deltas, missions, virtual games, ticket
 * building, cash-out, personal limits, reports, favourites and notifications. Every member is a
 * suspend function whose Retrofit annotations give the HTTP method and a path that is resolved
 * against the base URL, and Retrofit generates the implementation at runtime. Results come back
 * wrapped in retrofit2.Response, so a non-2xx status arrives as a value carrying an error body
 * instead of throwing, while transport failures still throw from the call. The create-ticket
 * endpoints take no ticket id, so the server picks the ticket they act on from the request itself.
 * A few members take a full @Url instead of a fixed path.
 */
package api.service


import be.evvaria.meridianbet.core.api.dto.request.AccountTransactionReportRequest
import be.evvaria.meridianbet.core.api.dto.request.AddBraraTroToTicketRequest
import be.evvaria.meridianbet.core.api.dto.request.AddSelectionRequest
import be.evvaria.meridianbet.core.api.dto.request.AddVirtualGameOnTicketRequest
import be.evvaria.meridianbet.core.api.dto.request.CashOutRequest
import be.evvaria.meridianbet.core.api.dto.request.CasinoTransactionReportRequest
import be.evvaria.meridianbet.core.api.dto.request.ChangeNotificationStateRequest
import be.evvaria.meridianbet.core.api.dto.request.ChangePasswordRequest
import be.evvaria.meridianbet.core.api.dto.request.ClientReportRequest
import be.evvaria.meridianbet.core.api.dto.request.CreateBankAccountRequest
import be.evvaria.meridianbet.core.api.dto.request.FavoriteLeagueRequest
import be.evvaria.meridianbet.core.api.dto.request.ForgotPasswordRequest
import be.evvaria.meridianbet.core.api.dto.request.GetMissionHistoryReportsRequest
import be.evvaria.meridianbet.core.api.dto.request.PayoutRetailTicketRequest
import be.evvaria.meridianbet.core.api.dto.request.ReadAllNotificationsRequest
import be.evvaria.meridianbet.core.api.dto.request.RegisterExternallyRequest
import be.evvaria.meridianbet.core.api.dto.request.RemoveBraraTroFromTicketRequest
import be.evvaria.meridianbet.core.api.dto.request.ResetPasswordRequest
import be.evvaria.meridianbet.core.api.dto.request.SetExclusionRequest
import be.evvaria.meridianbet.core.api.dto.request.SetGameToFavouriteRequest
import be.evvaria.meridianbet.core.api.dto.request.SetSessionDurationRequest
import be.evvaria.meridianbet.core.api.dto.request.SetTransactionLimitRequest
import be.evvaria.meridianbet.core.api.dto.request.SubmitTicketRequest
import be.evvaria.meridianbet.core.api.dto.request.SystemTicketRequestV3
import be.evvaria.meridianbet.core.api.dto.request.UpdateAccountForCheckIn
import be.evvaria.meridianbet.core.api.dto.request.UpdateAppGalleryTokenRequest
import be.evvaria.meridianbet.core.api.dto.request.UpdateAutoCashOutRequest
import be.evvaria.meridianbet.core.api.dto.request.UpdateBankAccountRequest
import be.evvaria.meridianbet.core.api.dto.request.UpdateDefaultPayinRequest
import be.evvaria.meridianbet.core.api.dto.request.UpdateFirebaseTokenRequest
import be.evvaria.meridianbet.core.api.dto.request.UpdateMyAccountRequest
import be.evvaria.meridianbet.core.api.dto.request.UpdatePauseLimitRequest
import be.evvaria.meridianbet.core.api.dto.request.UpdateSumSubRequestForApi
import be.evvaria.meridianbet.core.api.dto.request.UpdateTicketPayinMethodRequest
import be.evvaria.meridianbet.core.api.dto.request.UpdateUnicoRequest
import be.evvaria.meridianbet.core.api.dto.request.betbuilder.AddBetBuilderToTicketRequest
import be.evvaria.meridianbet.core.api.dto.request.betbuilder.BetBuilderListRequest
import be.evvaria.meridianbet.core.api.dto.request.betbuilder.RemoveBetBuilderToTicketRequest
import be.evvaria.meridianbet.core.api.dto.response.AccountNavigationResponse
import be.evvaria.meridianbet.core.api.dto.response.ActiveSportResponse
import be.evvaria.meridianbet.core.api.dto.response.ChangeNotificationStateResponse
import be.evvaria.meridianbet.core.api.dto.response.ChangePasswordResponse
import be.evvaria.meridianbet.core.api.dto.response.CreateRegistrationResponse
import be.evvaria.meridianbet.core.api.dto.response.DeleteTicketResponse
import be.evvaria.meridianbet.core.api.dto.response.EmailActivationResponse
import be.evvaria.meridianbet.core.api.dto.response.EmptyResponse
import be.evvaria.meridianbet.core.api.dto.response.EventsByLeagueResponse
import be.evvaria.meridianbet.core.api.dto.response.FetchAppGalleryConfigurationResponse
import be.evvaria.meridianbet.core.api.dto.response.FetchFirebaseConfigurationResponse
import be.evvaria.meridianbet.core.api.dto.response.ForgotPasswordResponse
import be.evvaria.meridianbet.core.api.dto.response.LiveEventsResponse
import be.evvaria.meridianbet.core.api.dto.response.LuckySixResponse
import be.evvaria.meridianbet.core.api.dto.response.MyAccountBalancesResponse
import be.evvaria.meridianbet.core.api.dto.response.MyAccountResponse
import be.evvaria.meridianbet.core.api.dto.response.NavigationResponse
import be.evvaria.meridianbet.core.api.dto.response.NotificationResponse
import be.evvaria.meridianbet.core.api.dto.response.PayoutRetailTicketResponse
import be.evvaria.meridianbet.core.api.dto.response.ReadAllNotificationsResponse
import be.evvaria.meridianbet.core.api.dto.response.RegisterConfigurationResponse
import be.evvaria.meridianbet.core.api.dto.response.ResetPasswordResponse
import be.evvaria.meridianbet.core.api.dto.response.SidebarFavoriteLeaguesResponse
import be.evvaria.meridianbet.core.api.dto.response.SingleEventResponse
import be.evvaria.meridianbet.core.api.dto.response.SingleOutrightResponse
import be.evvaria.meridianbet.core.api.dto.response.SmsActivationResponse
import be.evvaria.meridianbet.core.api.dto.response.SportMatchTrackerConfigResponse
import be.evvaria.meridianbet.core.api.dto.response.SportOutrightResponse
import be.evvaria.meridianbet.core.api.dto.response.SportSidebarResponse
import be.evvaria.meridianbet.core.api.dto.response.StandardEventsResponse
import be.evvaria.meridianbet.core.api.dto.response.ValidateUniquenessResponse
import be.evvaria.meridianbet.core.api.dto.response.VirtualEventResponse
import be.evvaria.meridianbet.core.api.dto.response.GalveBexResultsResponse
import be.evvaria.meridianbet.core.api.dto.response.bank.BankAccountsResponse
import be.evvaria.meridianbet.core.api.dto.response.bank.CreateBankAccountResponse
import be.evvaria.meridianbet.core.api.dto.response.braratro.BraraTroHomeResponse
import be.evvaria.meridianbet.core.api.dto.response.betbuilder.BetBuilderCalculateResponse
import be.evvaria.meridianbet.core.api.dto.response.betbuilder.BetBuilderGamesResponse
import be.evvaria.meridianbet.core.api.dto.response.casino.CasinoBottomNavigationResponse
import be.evvaria.meridianbet.core.api.dto.response.casino.CasinoPromotionProgressReportResponse
import be.evvaria.meridianbet.core.api.dto.response.configuration.BankConfigurationResponse
import be.evvaria.meridianbet.core.api.dto.response.configuration.InitialConfigurationResponse
import be.evvaria.meridianbet.core.api.dto.response.configuration.PersonalDetailsResponse
import be.evvaria.meridianbet.core.api.dto.response.donations.DonationListResponse
import be.evvaria.meridianbet.core.api.dto.response.donations.DonatorsListResponse
import be.evvaria.meridianbet.core.api.dto.response.egames.ExceedEmptyResponse
import be.evvaria.meridianbet.core.api.dto.response.egames.ExceedLimitResponse
import be.evvaria.meridianbet.core.api.dto.response.kpi.AccountKpiResponse
import be.evvaria.meridianbet.core.api.dto.response.limit.GetAvailabilityPeriodResponse
import be.evvaria.meridianbet.core.api.dto.response.limit.GetLimitConfigurationResponse
import be.evvaria.meridianbet.core.api.dto.response.limit.GetLimitsResponse
import be.evvaria.meridianbet.core.api.dto.response.limit.GetPersonalPauseLimitResponse
import be.evvaria.meridianbet.core.api.dto.response.limit.SessionDurationResponse
import be.evvaria.meridianbet.core.api.dto.response.limit.SetAvailabilityPeriodRequest
import be.evvaria.meridianbet.core.api.dto.response.limit.SetAvailabilityPeriodResponse
import be.evvaria.meridianbet.core.api.dto.response.limit.SetLimitExclusionResponse
import be.evvaria.meridianbet.core.api.dto.response.liveevent.AllLiveEventsResponse
import be.evvaria.meridianbet.core.api.dto.response.liveevent.FeaturedEventsResponse
import be.evvaria.meridianbet.core.api.dto.response.liveevent.LiveEventsBySportResponse
import be.evvaria.meridianbet.core.api.dto.response.liveevent.LiveFavoriteEventsBySportResponse
import be.evvaria.meridianbet.core.api.dto.response.missions.MissionAwardsPerTypeResponse
import be.evvaria.meridianbet.core.api.dto.response.missions.MissionAwardsResponse
import be.evvaria.meridianbet.core.api.dto.response.missions.MissionBuyAwardResponse
import be.evvaria.meridianbet.core.api.dto.response.missions.MissionCategoriesResponse
import be.evvaria.meridianbet.core.api.dto.response.missions.MissionHistoryReportResponse
import be.evvaria.meridianbet.core.api.dto.response.missions.MissionTiersResponse
import be.evvaria.meridianbet.core.api.dto.response.missions.MissionsPerCategoryResponse
import be.evvaria.meridianbet.core.api.dto.response.missions.UserPointsPerTierResponse
import be.evvaria.meridianbet.core.api.dto.response.promo.HomePromoResponse
import be.evvaria.meridianbet.core.api.dto.response.register.ExternalAccountInformationResponse
import be.evvaria.meridianbet.core.api.dto.response.register.FastRegisterAvailableProvidersResponse
import be.evvaria.meridianbet.core.api.dto.response.register.GetPeruvianCityListResponse
import be.evvaria.meridianbet.core.api.dto.response.register.RegisterExternallyResponse
import be.evvaria.meridianbet.core.api.dto.response.register.SendNumberValidationCodeResponse
import be.evvaria.meridianbet.core.api.dto.response.report.AccountTransactionsResponse
import be.evvaria.meridianbet.core.api.dto.response.report.CasinoTransactionResponse
import be.evvaria.meridianbet.core.api.dto.response.search.SearchResponseV4
import be.evvaria.meridianbet.core.api.dto.response.ticket.ClientReportResponse
import be.evvaria.meridianbet.core.api.dto.response.ticket.RecommendedTicketsResponse
import be.evvaria.meridianbet.core.api.dto.response.ticket.SubmitTicketResponse
import be.evvaria.meridianbet.core.api.dto.response.ticket.TicketResponse
import be.evvaria.meridianbet.core.api.dto.response.ticket.cashout.CashOutResponse
import be.evvaria.meridianbet.core.api.dto.response.ticket.cashout.PutCashOutResponse
import be.evvaria.meridianbet.core.api.dto.response.toplive.TopLiveResponse
import be.evvaria.meridianbet.core.api.dto.response.topstandard.TopStandardResponse
import be.evvaria.meridianbet.core.api.dto.response.translate.TranslateResponse
import be.evvaria.meridianbet.core.usecase.model.ValidateFieldUniquenessValue

import java.util.ArrayList
import java.util.HashMap

import okhttp3.MultipartBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface BettingApi {
    /**
     * Fetches the startup configuration from the mobile v2 configuration path. It takes no
     * parameters, so what is returned depends only on the request headers and the base URL.
     */
    @GET("mobile/v2/configuration/initial")
    suspend fun getInitialConfiguration(): Response<InitialConfigurationResponse>

    /**
     * The same v2/account path also serves updateMyAccount through PUT and createRegistration
     * through POST. Only the HTTP method separates reading, updating and creating an account.
     */
    @GET("v2/account")
    suspend fun getMyAccount(): Response<MyAccountResponse>

    /**
     * Reads the navigation configuration with no parameters. The account and casino navigation
     * variants further down use sibling configuration paths.
     */
    @GET("mobile/v1/configuration/navigation")
    suspend fun getNavigation(): Response<NavigationResponse>

    /**
     * Loads the favourite leagues shown in the sidebar from the mobile offer path, with no
     * arguments.
     */
    @GET("mobile/v1/offer/favorite_leagues_sidebar")
    suspend fun getFavoriteLeaguesSidebar(): Response<SidebarFavoriteLeaguesResponse>

    /**
     * Starts the forgot-password flow by posting the request DTO as the JSON body. The reset and
     * change calls below follow the same v1/account pattern.
     */
    @POST("v1/account/forgot-password")
    suspend fun forgotPassword(@Body forgotPasswordRequest: ForgotPasswordRequest): Response<ForgotPasswordResponse>

    /**
     * Completes a password reset by posting its DTO. It returns ResetPasswordResponse, not
     * EmptyResponse, so the result carries a payload worth checking.
     */
    @POST("v1/account/reset-password")
    suspend fun resetPassword(@Body resetPasswordRequest: ResetPasswordRequest): Response<ResetPasswordResponse>

    /**
     * Changes the password of the current account. No account id is sent, so the server identifies
     * the account from the request.
     */
    @POST("v1/account/change-password")
    suspend fun changePassword(@Body changePasswordRequest: ChangePasswordRequest): Response<ChangePasswordResponse>

    /**
     * Builds the path from three ids plus a page query. For example, (1, 2, 3, 0) requests
     * mobile/v1/standard/sport/1/region/2/league/3?page=0.
     */
    @GET("mobile/v1/standard/sport/{sportId}/region/{regionId}/league/{leagueId}")
    suspend fun getLeagueEvents(
        @Path("sportId") sportId: Long,
        @Path("regionId") regionId: Long,
        @Path("leagueId") leagueId: Long,
        @Query("page") page: Int,
    ): Response<EventsByLeagueResponse>

    /**
     * Returns the same EventsByLeagueResponse as the league call but for a whole region. The sort
     * and time strings are passed through unchanged, and Retrofit percent-encodes them.
     */
    @GET("mobile/v1/standard/sport/{sportId}/region/{regionId}")
    suspend fun getRegionEvents(
        @Path("sportId") sportId: Long,
        @Path("regionId") regionId: Long,
        @Query("page") page: Int,
        @Query("sort") sort: String,
        @Query("time") time: String,
    ): Response<EventsByLeagueResponse>

    /**
     * Uses the same path as getStandardSportEventsPaged and adds a type query. Both members decode
     * into StandardEventsResponse, so callers choose one by whether they need the filter.
     */
    @GET("mobile/v1/standard/sport/{sportId}")
    suspend fun getStandardSportEvents(
        @Path("sportId") sportId: Long,
        @Query("page") page: Int,
        @Query("sort") sort: String,
        @Query("time") time: String,
        @Query("type") type: String,
    ): Response<StandardEventsResponse>

    @GET("v1/delta/standard/sport/{sportId}/league/{leagueId}")
    suspend fun getStandardLeagueDelta(
        @Path("leagueId") leagueId: Long,
        @Path("sportId") sportId: Long,
        @Query("milliseconds") timeMilis: Long,
        @Query("eventIds") eventIds: List<Long>,
    ): Response<StandardEventsResponse>

    /**
     * Sport-level counterpart of the league delta, with the same milliseconds and repeated
     * eventIds queries and the same response type.
     */
    @GET("v1/delta/standard/sport/{sportId}")
    suspend fun getStandardSportDelta(
        @Path("sportId") sportId: Long,
        @Query("milliseconds") timeMilis: Long,
        @Query("eventIds") eventIds: List<Long>,
    ): Response<StandardEventsResponse>

    /**
     * Same endpoint as getStandardSportEvents but without the type query, so Retrofit leaves that
     * parameter out of the request entirely.
     */
    @GET("mobile/v1/standard/sport/{sportId}")
    suspend fun getStandardSportEventsPaged(
        @Path("sportId") sportId: Long,
        @Query("page") page: Int,
        @Query("sort") sort: String,
        @Query("time") time: String,
    ): Response<StandardEventsResponse>

    @GET
    suspend fun getSportMatchTrackerConfig(@Url url: String): Response<SportMatchTrackerConfigResponse>

    /**
     * Sports outright events
     */
    @GET("mobile/v1/standard/outright/{sportId}")
    suspend fun getSportOutrights(@Path("sportId") sportId: Long): Response<SportOutrightResponse>

    /**
     * Sports outright events single
     */
    @GET("mobile/v1/standard/outright/{sportId}/{regionId}/{leagueId}")
    suspend fun getSingleOutright(
        @Path("sportId") sportId: Long,
        @Path("leagueId") leagueId: Long,
        @Path("regionId") regionId: Long,
    ): Response<SingleOutrightResponse>


    /**
     * PROFILE
     */

    /**
     * UPDATE MY ACCOUNT
     */

    @PUT("v2/account")
    suspend fun updateMyAccount(@Body action: UpdateMyAccountRequest): Response<MyAccountResponse>


    /**
     * VALIDATE FIELD UNIQUENESS
     */

    @POST("v1/account/validate")
    suspend fun validateFieldUniqueness(@Body action: ValidateFieldUniquenessValue): Response<ValidateUniquenessResponse>


    /**
     * UPDATE ACCOUNT FOR CHECK-IN
     */

    @PUT("v2/account/check-in")
    suspend fun updateAccountCheckIn(@Body action: UpdateAccountForCheckIn): Response<EmptyResponse>


    /**
     * UPDATE SUMSUB
     */

    @PUT("v2/account/sumsub")
    suspend fun updateSumSub(@Body action: UpdateSumSubRequestForApi): Response<EmptyResponse>

    /**
     * MARK USER FACE RECOGNITION AS COMPLETED
     */

    @PUT("v1/account/face-recognition-completed")
    suspend fun markFaceRecognitionCompleted(): Response<EmptyResponse>

    /**
     * UPDATE USER UNICO
     */

    @PUT("v2/account/unico")
    suspend fun updateUnico(@Body action: UpdateUnicoRequest): Response<EmptyResponse>

    /**
     * PASS USERS IT'S PUSH NOTIFICATION TOKEN TO BACKEND
     */

    @PUT("v1/account/push-notification-subscription")
    suspend fun updatePushNotificationSubscription(@Body request: UpdateFirebaseTokenRequest): Response<EmptyResponse>

    /**
     * PASS USERS IT'S HUAWEI PUSH NOTIFICATION TOKEN TO BACKEND
     */

    @PUT("v1/account/huawei-push-notification-subscription")
    suspend fun updateAppGalleryToken(@Body request: UpdateAppGalleryTokenRequest): Response<EmptyResponse>

    /**
     * ACCEPT TAC
     */

    @PUT("v1/account/accept-tac")
    suspend fun acceptTac(): Response<EmptyResponse>

    /**
     * GET ACTIVE SPORTS
     */

    @GET("v1/standard/sport/active")
    suspend fun getActiveStandardSports(): Response<ActiveSportResponse>

    /**
     * Live counterpart of getActiveStandardSports. It decodes into the same ActiveSportResponse,
     * so the two lists can be handled by one code path.
     */
    @GET("v1/live/sport/active")
    suspend fun getActiveLiveSports(): Response<ActiveSportResponse>


    /**
     * GET LIVE EVENTS FEATURED
     */

    @GET("v1/delta/featured-matches")
    suspend fun getFeaturedMatchDelta(
        @Query("eventIds") eventIds: List<Long>,
        @Query("milliseconds") timeMilis: Long,
    ): Response<FeaturedEventsResponse>

    /**
     * GET LIVE EVENTS
     */

    @GET("v2/delta/live/all")
    suspend fun getAllLiveDelta(@Query("milliseconds") timeMilis: Long): Response<AllLiveEventsResponse>

    /**
     * GET LIVE EVENTS
     */

    @GET("v1/delta/live/sport/{sportId}")
    suspend fun getLiveSportDelta(
        @Path("sportId") sportId: Long,
        @Query("milliseconds") timeMilis: Long,
    ): Response<LiveEventsBySportResponse>

    /**
     * GET LIVE FAVORITE EVENTS
     */

    @GET("v1/delta/live/favorite")
    suspend fun getLiveFavoriteDelta(
        @Query("eventIds") eventIds: List<Long>,
        @Query("milliseconds") timeMilis: Long,
    ): Response<LiveFavoriteEventsBySportResponse>

    /**
     * GET LIVE TOP
     */

    @GET("mobile/v1/live/top")
    suspend fun getLiveTop(): Response<TopLiveResponse>

    /**
     * GET LIVE EVENTS
     */

    @GET("mobile/v1/live")
    suspend fun getLiveEvents(): Response<LiveEventsResponse>

    /**
     * GET ALL LIVE EVENTS
     */

    @GET("mobile/v2/live/events")
    suspend fun getAllLiveEvents(): Response<AllLiveEventsResponse>

    /**
     * GET LIVE SPORT
     */

    @GET("mobile/v1/live/sport/{sportId}")
    suspend fun getLiveEventsBySport(@Path("sportId") sportId: Long): Response<LiveEventsBySportResponse>

    /**
     * GET LIVE FEATURED
     */

    @GET("mobile/v1/featured-matches")
    suspend fun getFeaturedMatches(): Response<FeaturedEventsResponse>

    /**
     * MISSIONS API
     */
    @GET("v1/tiers")
    suspend fun getMissionTiers(): Response<MissionTiersResponse>

    /**
     * Fetches mission history with POST because the filter is sent as a JSON body, not as query
     * parameters.
     */
    @POST("v2/client-report/mission-transaction")
    suspend fun postMissionHistoryReport(@Body request: GetMissionHistoryReportsRequest): Response<MissionHistoryReportResponse>

    /**
     * Lists the award types. Its results are the strings later passed as the awardType path of the
     * two award calls below.
     */
    @GET("v1/awards/types")
    suspend fun getMissionAwardTypes(): Response<MissionAwardsResponse>

    /**
     * Unlike the other paths, this one starts with a slash, so Retrofit resolves it from the host
     * root and drops any path part of the base URL. The Kotlin parameter is named tierType but
     * binds to {awardType}.
     */
    @GET("/betshop/api/v1/awards/type/{awardType}")
    suspend fun getAwardsPerType(
        @Path("awardType") tierType: String,
    ): Response<MissionAwardsPerTypeResponse>

    /**
     * Reads the current point balance with no arguments, decoded into UserPointsPerTierResponse.
     */
    @GET("v1/point-balance")
    suspend fun getPointBalance(): Response<UserPointsPerTierResponse>

    /**
     * Both path values are filled by name, so ("X", 7) posts to v1/awards/buy/X/7 with no request
     * body.
     */
    @POST("v1/awards/buy/{awardType}/{awardId}")
    suspend fun buyMissionAward(
        @Path("awardType") tierType: String,
        @Path("awardId") awardId: Int,
    ): Response<MissionBuyAwardResponse>

    /**
     * Because Retrofit percent-encodes path values by default, a tierType containing a slash is
     * sent as %2F and does not add a path segment.
     */
    @GET("v1/missions/categories/tier/{tierType}")
    suspend fun getMissionCategories(@Path("tierType") tierType: String): Response<MissionCategoriesResponse>

    /**
     * Takes two path strings, the tier and the category, and both are encoded the same way as in
     * getMissionCategories.
     */
    @GET("v1/missions/tier/{tierType}/category/{missionCategory}")
    suspend fun getMissionsPerCategory(
        @Path("tierType") tierType: String,
        @Path("missionCategory") missionCategory: String,
    ): Response<MissionsPerCategoryResponse>

    /**
     * GET ACTIVE LUCKY SIX
     */
    @GET("mobile/v1/lucky-six/active")
    suspend fun getActiveLuckySix(): Response<VirtualEventResponse>

    /**
     * GET ACTIVE KENO
     */
    @GET("mobile/v1/keno/active")
    suspend fun getActiveKeno(): Response<VirtualEventResponse>

    /**
     * GET ACTIVE VIRTUAL DOGS
     */
    @GET("mobile/v1/virtual-dogs/active")
    suspend fun getActiveVirtualDogs(): Response<VirtualEventResponse>

    /**
     * GET ACTIVE VIRTUAL HORSES
     */
    @GET("mobile/v1/virtual-horses/active")
    suspend fun getActiveVirtualHorses(): Response<VirtualEventResponse>

    /**
     * GET LUCKY SIX RESULTS
     */

    @GET("mobile/v1/lucky-six/results")
    suspend fun getLuckySixResults(): Response<LuckySixResponse>

    /**
     * GET VIRTUAL RACING RESULTS
     */

    @GET("mobile/v1/virtual-racing/results")
    suspend fun getGalveBexResults(): Response<GalveBexResultsResponse>


    /**
     * CREATE NEW ACCOUNT
     */

    @POST("v2/account")
    suspend fun createRegistration(
        @Body action: HashMap<String, Any?>,
    ): Response<CreateRegistrationResponse>


    /**
     * The full address of the city list is supplied by the caller, so this call does not depend on
     * the base URL used by the rest of the interface.
     */
    @GET
    suspend fun getPeruvianCityList(
        @Url url: String,
    ): Response<GetPeruvianCityListResponse>

    /**
     *  EMAIL ACTIVATION
     */

    @GET("v1/account/email-activation")
    suspend fun getEmailActivation(
        @Query("aid") accountId: Int,
        @Query("code") code: String,
    ): Response<EmailActivationResponse>

    /**
     * Takes the same aid and code query parameters as the v1 activation above and decodes into the
     * same response. Only the version segment of the path differs.
     */
    @GET("v2/account/email-activation")
    suspend fun getEmailActivationV2(
        @Query("aid") accountId: Int,
        @Query("code") code: String,
    ): Response<EmailActivationResponse>

    /**
     *  SMS ACTIVATION
     */

    @GET("v1/account/sms-activation")
    suspend fun verifySmsActivation(
        @Query("phone") mobileNumber: String,
        @Query("code") code: String,
    ): Response<SmsActivationResponse>

    /**
     *  RESEND SMS ACTIVATION
     */

    @GET("v1/account/resend-sms-activation")
    suspend fun resendSmsActivation(
        @Query("phone") mobileNumber: String,
    ): Response<SmsActivationResponse>

    /**
     *  REGISTER EXTERNALLY
     */

    @POST("v1/register_externally")
    suspend fun registerExternally(
        @Body request: RegisterExternallyRequest,
    ): Response<RegisterExternallyResponse>

    /**
     *  VERIFY EXTERNALLY
     */

    @POST("v1/verify_externally")
    suspend fun verifyExternalRegistration(
        @Body request: RegisterExternallyRequest,
    ): Response<RegisterExternallyResponse>

    /**
     *  GET EXTERNAL ACCOUNT INFORMATION
     */

    @GET("v1/external_account_information")
    suspend fun getExternalAccountInformation(
        @Query("provider") provider: String,
        @Query("providerId") identification: String,
    ): Response<ExternalAccountInformationResponse>

    /**
     * ACCOUNT KPI
     */

    @GET("v1/account/kpi")
    suspend fun getAccountKpi(): Response<AccountKpiResponse>

    /**
     * GET SINGLE EVENT
     */

    @GET("mobile/v2/events/{eventId}")
    suspend fun getSingleEvent(@Path("eventId") eventId: Long): Response<SingleEventResponse>


    /**
     * BET BUILDER
     */

    @GET("v1/betbuilder/available-selections/{eventId}")
    suspend fun getBetBuilderSelections(@Path("eventId") eventId: Long): Response<BetBuilderGamesResponse>

    /**
     * The event id travels in the path and the selections in the JSON body. Pairing it with
     * getBetBuilderSelections, a caller first loads what is available and then prices a chosen
     * set.
     */
    @POST("v1/betbuilder/calculate-bet/{eventId}")
    suspend fun calculateBetBuilder(
        @Path("eventId") eventId: Long,
        @Body request: BetBuilderListRequest,
    ): Response<BetBuilderCalculateResponse>


    /**
     * BET BOOST
     */

    @GET("mobile/v1/bet-boost")
    suspend fun getBraraTroHome(): Response<BraraTroHomeResponse>

    /**
     * This returns the same response type as getBraraTroHome, limited to one league.
     */
    @GET("mobile/v1/bet-boost/league/{leagueId}")
    suspend fun getBraraTroForLeague(@Path("leagueId") leagueId: Long): Response<BraraTroHomeResponse>

    /**
     * FAVORITES
     */

    @POST("v1/favorites/games")
    suspend fun addFavoriteGame(@Body request: SetGameToFavouriteRequest): Response<SingleEventResponse>

    @HTTP(method = "DELETE", path = "v1/favorites/games", hasBody = true)
    suspend fun removeFavoriteGame(@Body request: SetGameToFavouriteRequest): Response<SingleEventResponse>

    /**
     * Adding a favourite league returns Unit, so no response payload is read.
     */
    @POST("v1/favorites/leagues")
    suspend fun addFavoriteLeague(@Body request: FavoriteLeagueRequest): Response<Unit>

    /**
     * Declared the same way as removeFavoriteGame so the league request can travel in a DELETE
     * body. With a Unit response type, Retrofit discards any body the server returns.
     */
    @HTTP(method = "DELETE", path = "v1/favorites/leagues", hasBody = true)
    suspend fun removeFavoriteLeague(@Body request: FavoriteLeagueRequest): Response<Unit>

    /** The casino tournaments of a betshop (providerId 0 = every provider); isPlayerJoined is the signed-in player's. */
    @GET("v1/casino/tournaments")
    suspend fun getCasinoTournaments(@Query("betshopId") betshopId: Int, @Query("providerId") providerId: Int): Response<be.evvaria.meridianbet.core.api.dto.response.CasinoTournamentsResponse>

    /**
     * Sends the tournament id in the path and the betshop and account ids as query parameters. The
     * response type is named by its full package because it is not imported.
     */
    @GET("v1/casino/tournaments/{id}")
    suspend fun getCasinoTournament(@Path("id") id: Int, @Query("betshopId") betshopId: Int, @Query("accountId") accountId: Int): Response<be.evvaria.meridianbet.core.api.dto.response.CasinoTournamentResponse>

    /**
     * Joins a tournament by posting a model object, not a request DTO. With a Unit response,
     * success is judged only from the HTTP status.
     */
    @POST("v1/casino/tournaments/join")
    suspend fun joinCasinoTournament(@Body request: be.evvaria.meridianbet.core.usecase.model.JoinCasinoTournamentValue): Response<Unit>

    /**
     * NOTIFICATIONS
     */
    @GET("v2/notification/pending")
    suspend fun getPendingNotifications(): Response<NotificationResponse>

    /**
     * Shares NotificationResponse with getPendingNotifications, so pending and history lists
     * decode into one shape.
     */
    @GET("v2/notification/history")
    suspend fun getNotificationHistory(): Response<NotificationResponse>

    /**
     * Fetches the push messaging configuration from the mobile configuration path, with no
     * parameters.
     */
    @GET("mobile/v1/configuration/firebase")
    suspend fun getFirebaseConfiguration(): Response<FetchFirebaseConfigurationResponse>

    /**
     * Sibling of getFirebaseConfiguration for the other push provider, decoded into its own
     * response type.
     */
    @GET("mobile/v1/configuration/huawei-notification")
    suspend fun getAppGalleryConfiguration(): Response<FetchAppGalleryConfigurationResponse>

    /**
     * Posts to the same v2/notification/pending path that getPendingNotifications reads. Only the
     * HTTP method separates reading the list from changing a notification's state.
     */
    @POST("v2/notification/pending")
    suspend fun changeNotificationState(@Body request: ChangeNotificationStateRequest): Response<ChangeNotificationStateResponse>

    /**
     * Marks notifications as seen through the v1 pending path. The ReadAllNotificationsRequest
     * body decides which notifications are affected.
     */
    @POST("v1/notification/pending/mark-seen")
    suspend fun markNotificationsSeen(@Body request: ReadAllNotificationsRequest): Response<ReadAllNotificationsResponse>

    /**
     * CHANGE CASHOUT
     */

    @GET("v1/cash-out/{ticketId}")
    suspend fun getCashOutForTicket(@Path("ticketId") ticketId: String): Response<CashOutResponse>

    /**
     * Uses the same v1/cash-out/{ticketId} path as getCashOutForTicket. The GET reads the cash-out
     * offer, and this PUT sends a CashOutRequest body to act on it.
     */
    @PUT("v1/cash-out/{ticketId}")
    suspend fun putCashOut(
        @Path("ticketId") ticketId: String,
        @Body cashOutRequest: CashOutRequest,
    ): Response<PutCashOutResponse>


    /**
     * ACCOUNT BALANCE
     */

    @GET("v2/account/balance-info")
    suspend fun getAccountBalanceInfo(): Response<MyAccountBalancesResponse>


    /**
     * Payout Retail Ticket
     */

    @POST("v1/payout-ticket")
    suspend fun payoutRetailTicket(@Body payoutRetailTicketRequest: PayoutRetailTicketRequest): Response<PayoutRetailTicketResponse>

    /**
     * Recommended Tickets
     */

    @GET("v1/recommended-tickets")
    suspend fun getRecommendedTickets(): Response<RecommendedTicketsResponse>

    /**
     * TICKET
     */

    @POST("v1/create-ticket/add-selections")
    suspend fun addSelections(
        @Body addSelectionsRequest: List<AddSelectionRequest>,
    ): Response<TicketResponse>

    /**
     * Reads the next ticket with no id argument, so the server chooses which ticket is returned.
     */
    @GET("v2/create-ticket/next")
    suspend fun getNextTicket(): Response<TicketResponse>

    /**
     * Uses GET and returns EmptyResponse, so the outcome can be read only from the status code.
     */
    @GET("v1/create-ticket/reject")
    suspend fun rejectTicket(): Response<EmptyResponse>

    /**
     * Counterpart of rejectTicket, with the same shape: a GET with no parameters and an
     * EmptyResponse result.
     */
    @GET("v1/create-ticket/accept")
    suspend fun acceptTicket(): Response<EmptyResponse>

    /**
     * Loads a temporary ticket by the string id that goes in the path. The TicketResponse shape
     * matches what createTemporaryTicket returns.
     */
    @GET("v2/temporary-ticket/get-temporary-ticket/{id}")
    suspend fun getTemporaryTicket(@Path("id") ticketId: String): Response<TicketResponse>

    @POST("v1/temporary-ticket/create-temporary-ticket")
    suspend fun createTemporaryTicket(): Response<TicketResponse>

    /**
     * Submits the ticket described by SubmitTicketRequest. This is one of the few ticket calls
     * here that returns SubmitTicketResponse, not TicketResponse.
     */
    @POST("v1/create-ticket/submit-ticket")
    suspend fun submitTicket(@Body action: SubmitTicketRequest): Response<SubmitTicketResponse>

    /**
     * Returns the ticket the server currently holds for this request, in the same TicketResponse
     * shape the editing calls return.
     */
    @GET("v2/create-ticket/get-current-ticket")
    suspend fun getCurrentTicket(): Response<TicketResponse>

    /**
     * Replays a past ticket whose id is given in the path. As a bodyless POST it sends an empty
     * body and returns the resulting TicketResponse.
     */
    @POST("v2/create-ticket/replay-ticket/{replayedTicketId}")
    suspend fun replayTicket(@Path("replayedTicketId") ticketId: String): Response<TicketResponse>

    /**
     * Same as replayTicket, but with no id, so the server chooses the last ticket itself.
     */
    @POST("v2/create-ticket/replay-last-ticket")
    suspend fun replayLastTicket(): Response<TicketResponse>

    /**
     * Clears the current ticket with a DELETE that has no id or body. It returns
     * DeleteTicketResponse, unlike the TicketResponse of most ticket calls.
     */
    @DELETE("v1/create-ticket")
    suspend fun deleteTicket(): Response<DeleteTicketResponse>

    /**
     * Removal uses PUT with the same AddSelectionRequest type that addSelectionV3 posts, so one
     * DTO identifies a selection both ways.
     */
    @PUT("v2/create-ticket/remove-selection")
    suspend fun removeSelection(@Body addSelectionRequest: AddSelectionRequest): Response<TicketResponse>

    /**
     * Sets the system configuration from a v3 DTO. removeSystem below reverts it with no body.
     */
    @PUT("v3/create-ticket/set-system")
    suspend fun setSystemTicket(@Body request: SystemTicketRequestV3): Response<TicketResponse>

    /**
     * A bodyless PUT, for which Retrofit sends an empty body. It returns the updated ticket.
     */
    @PUT("v2/create-ticket/remove-system")
    suspend fun removeSystem(): Response<TicketResponse>

    /**
     * Adds one selection through v3, while addSelections posts a list to the v1 path. Both return
     * TicketResponse.
     */
    @POST("v3/create-ticket/add-selection")
    suspend fun addSelectionV3(@Body addSelectionRequest: AddSelectionRequest): Response<TicketResponse>

    /**
     * The Int goes straight into the path, so setSplitNumber(3) calls
     * v1/create-ticket/set-split-number/3 with no body.
     */
    @PUT("v1/create-ticket/set-split-number/{number}")
    suspend fun setSplitNumber(@Path("number") number: Int): Response<TicketResponse>

    /**
     * Takes an ArrayList, not a List, so callers must pass that concrete type. It is serialized as
     * a JSON array.
     */
    @POST("v2/create-ticket/add-virtual-game-selections")
    suspend fun addVirtualGameSelections(@Body addVirtualGameOnTicket: ArrayList<AddVirtualGameOnTicketRequest>): Response<TicketResponse>

    /**
     * Sends the language in the path and the key groups as one string query. For example, ("en",
     * "a,b") requests v1/translations/en?keyGroups=a,b, with Retrofit encoding the comma.
     */
    @GET("v1/translations/{language}")
    suspend fun getTranslations(
        @Path("language") language: String,
        @Query("keyGroups") keyGroups: String,
    ): Response<TranslateResponse>

    /**
     * Reads the registration configuration with no arguments.
     */
    @GET("mobile/v1/configuration/registration")
    suspend fun getRegisterConfiguration(): Response<RegisterConfigurationResponse>

    /**
     * Reads the bank configuration that goes with the bank account calls further down.
     */
    @GET("mobile/v1/configuration/bank")
    suspend fun getBankConfiguration(): Response<BankConfigurationResponse>

    /**
     * With encoded = true, Retrofit inserts the phone value as-is, so any character that needs
     * escaping must already be percent-encoded by the caller.
     */
    @PUT("validation/v1/send-number-validation-code")
    suspend fun sendNumberValidationCode(@Query(value = "phone", encoded = true) phone: String): Response<SendNumberValidationCodeResponse>

    /**
     * The phone is encoded the same way as in sendNumberValidationCode, but the code is
     * percent-encoded normally. The Unit response leaves only the status to check.
     */
    @PUT("validation/v1/confirm-number-validation-code")
    suspend fun confirmNumberValidationCode(
        @Query(value = "phone", encoded = true) phone: String,
        @Query("code") code: String,
    ): Response<Unit>

    /**
     * Lists the providers offered for fast registration. Their values go into the provider query
     * of getExternalAccountInformation.
     */
    @GET("v1/available_providers")
    suspend fun getFastRegisterProviders(): Response<FastRegisterAvailableProvidersResponse>

    /**
     * Lists the account's bank accounts. The create, update, delete and upload calls below work on
     * the same v1/account/bank-account path.
     */
    @GET("v1/account/bank-account")
    suspend fun getBankAccounts(): Response<BankAccountsResponse>

    /**
     * Creates a bank account from the request DTO and returns CreateBankAccountResponse, the same
     * type updateBankAccount uses.
     */
    @POST("v1/account/bank-account")
    suspend fun createBankAccount(@Body request: CreateBankAccountRequest): Response<CreateBankAccountResponse>

    /**
     * Sends the id in the path and the changes in the body. It returns the single-account response
     * shape used by createBankAccount.
     */
    @PUT("v1/account/bank-account/{bankAccountId}")
    suspend fun updateBankAccount(
        @Path("bankAccountId") bankAccountId: Long,
        @Body request: UpdateBankAccountRequest,
    ): Response<CreateBankAccountResponse>

    /**
     * Deletes by path id and decodes into BankAccountsResponse, the same type as the list call.
     */
    @DELETE("v1/account/bank-account/{bankAccountId}")
    suspend fun deleteBankAccount(@Path("bankAccountId") bankAccountId: Long): Response<BankAccountsResponse>

    @Multipart
    @PUT("v1/account/bank-account/{bankAccountId}/upload-document")
    suspend fun uploadBankAccountDocument(
        @Path("bankAccountId") bankAccountId: Long,
        @Part file: MultipartBody.Part,
    ): Response<EmptyResponse>

    /**
     * DONATIONS
     */
    @GET
    suspend fun getDonatorsList(
        @Header("accept") accept: String,
        @Url url: String,
    ): Response<DonatorsListResponse>

    /**
     * The caller sets the accept header value and the whole URL on each call, so this request does
     * not go through the base URL.
     */
    @GET
    suspend fun getDonationList(
        @Header("accept") accept: String,
        @Url url: String,
    ): Response<DonationListResponse>

    /** A donation to a campaign of the donations service (its address, with the campaign, amount and anonymity, set per call). */
    @POST
    suspend fun makeDonation(@Url url: String): Response<EmptyResponse>

    /**
     * CLIENT REPORT TICKET
     */

    @GET("v2/client-report/ticket/{ticketId}")
    suspend fun getTicketClientReport(@Path("ticketId") ticketId: String): Response<TicketResponse>

    /**
     * Posts a report filter and returns ClientReportResponse. Single tickets are read through the
     * v2 path above, which returns TicketResponse.
     */
    @POST("v1/client-report/ticket")
    suspend fun postTicketClientReport(@Body clientReportRequest: ClientReportRequest): Response<ClientReportResponse>

    /**
     * PERSONAL DETAILS
     */
    @GET("mobile/v1/configuration/account-update")
    suspend fun getPersonalDetailsConfiguration(): Response<PersonalDetailsResponse>

    /**
     * LIMIT CONFIGURATION
     */
    @GET("mobile/v2/configuration/limit")
    suspend fun getLimitConfiguration(): Response<GetLimitConfigurationResponse>

    /**
     * PERSONAL LIMITS
     */
    @GET("v2/account/personal-limits")
    suspend fun getPersonalLimits(): Response<GetLimitsResponse>

    /**
     * Sends all limits as one JSON array and gets back the same GetLimitsResponse the GET returns,
     * so the result can replace the cached limits directly.
     */
    @PUT("v2/account/personal-limits")
    suspend fun updatePersonalLimits(@Body value: List<SetTransactionLimitRequest>): Response<GetLimitsResponse>

    /**
     * Reads the session timer, the same resource that updateSessionDuration writes.
     */
    @GET("v1/account/personal-limits/session-timer")
    suspend fun getSessionDuration(): Response<SessionDurationResponse>

    /**
     * Writes the session timer and returns the same response type as the read.
     */
    @PUT("v1/account/personal-limits/session-timer")
    suspend fun updateSessionDuration(@Body value: SetSessionDurationRequest): Response<SessionDurationResponse>

    /**
     * Shares SetExclusionRequest and SetLimitExclusionResponse with updateLimitTimeout. Only the
     * path decides whether a self-exclusion or a timeout is set.
     */
    @PUT("v1/account/personal-limits/self-exclusion")
    suspend fun updateSelfExclusion(@Body value: SetExclusionRequest): Response<SetLimitExclusionResponse>

    /**
     * Same body and result as updateSelfExclusion, sent to the timeout path.
     */
    @PUT("v1/account/personal-limits/timeout")
    suspend fun updateLimitTimeout(@Body value: SetExclusionRequest): Response<SetLimitExclusionResponse>

    /**
     * Reads the pause limit. updatePauseLimit below returns the same type.
     */
    @GET("v1/account/personal-limits/pause")
    suspend fun getPauseLimit(): Response<GetPersonalPauseLimitResponse>

    /**
     * Updates the pause limit from its DTO, and the result decodes into the same shape as
     * getPauseLimit.
     */
    @PUT("v1/account/personal-limits/pause")
    suspend fun updatePauseLimit(@Body request: UpdatePauseLimitRequest): Response<GetPersonalPauseLimitResponse>

    /**
     * Reads the availability period that setAvailabilityPeriod writes.
     */
    @GET("v1/account/personal-limits/availability-period")
    suspend fun getAvailabilityPeriod(): Response<GetAvailabilityPeriodResponse>

    /**
     * The request type imported for this call sits in a response package. It is sent as the PUT
     * body.
     */
    @PUT("v1/account/personal-limits/availability-period")
    suspend fun setAvailabilityPeriod(@Body request: SetAvailabilityPeriodRequest): Response<SetAvailabilityPeriodResponse>

    /**
     * Uses PATCH, unlike the other account updates here, and returns EmptyResponse.
     */
    @PATCH("v1/account/default-payin")
    suspend fun updateDefaultPayin(@Body action: UpdateDefaultPayinRequest): Response<EmptyResponse>

    /**
     * Creates an automatic cash-out. updateAutoCashOut posts the same DTO type to a different
     * path, so the path alone decides create versus update.
     */
    @POST("v1/automatic/cash-out")
    suspend fun createAutoCashOut(@Body updateAutoCashOutRequest: UpdateAutoCashOutRequest): Response<EmptyResponse>

    /**
     * Same body type as createAutoCashOut, sent to the update path.
     */
    @POST("v1/automatic/cash-out/update")
    suspend fun updateAutoCashOut(@Body updateAutoCashOutRequest: UpdateAutoCashOutRequest): Response<EmptyResponse>

    /**
     * Removes an automatic cash-out by the ticket id in the path, with no body.
     */
    @DELETE("v1/automatic/cash-out/{ticketId}")
    suspend fun deleteAutoCashOut(@Path("ticketId") ticketId: String): Response<EmptyResponse>

    /**
     * Reads the casino navigation configuration with no parameters.
     */
    @GET("mobile/v1/configuration/casino-navigation")
    suspend fun getCasinoNavigation(): Response<CasinoBottomNavigationResponse>

    /**
     * Reads the my-account navigation and decodes it into AccountNavigationResponse.
     */
    @GET("mobile/v1/configuration/my-account-navigation")
    suspend fun getMyAccountNavigation(): Response<AccountNavigationResponse>

    /**
     * HOME PROMO
     */
    @GET
    suspend fun getHomePromo(@Url url: String): Response<HomePromoResponse>

    /**
     * SEARCH
     */
    @GET("mobile/v4/search")
    suspend fun searchEvents(
        @Query("sportId") sportId: Long?,
        @Query("term") term: String,
    ): Response<SearchResponseV4>

    /**
     * REPORTS
     */
    @POST("v2/client-report/account-transaction")
    suspend fun postAccountTransactionReport(@Body request: AccountTransactionReportRequest): Response<AccountTransactionsResponse>

    /**
     * Posts the casino report filter. It mirrors postAccountTransactionReport with its own request
     * and response types.
     */
    @POST("v2/client-report/casino-transaction")
    suspend fun postCasinoTransactionReport(@Body request: CasinoTransactionReportRequest): Response<CasinoTransactionResponse>

    /**
     * Although named as a getter, this is a POST with no body, so Retrofit sends an empty request
     * body.
     */
    @POST("v2/client-report/casino-promotion-progress")
    suspend fun getCasinoPromotionProgressReport(): Response<CasinoPromotionProgressReportResponse>

    /**
     * SIDEBAR
     */
    @GET("mobile/v1/standard/sidebar")
    suspend fun getSportSidebar(): Response<SportSidebarResponse>

    /**
     * EGAMES
     */
    @POST("v1/egames/exceed-limit")
    suspend fun postExceedLimit(): Response<ExceedLimitResponse>

    /**
     * Shares its path with the POST and GET exceed-limit calls but decodes into
     * ExceedEmptyResponse, not ExceedLimitResponse.
     */
    @DELETE("v1/egames/exceed-limit")
    suspend fun deleteExceedLimit(): Response<ExceedEmptyResponse>

    /**
     * Reads the exceed-limit state in the same shape the POST returns.
     */
    @GET("v1/egames/exceed-limit")
    suspend fun getExceedLimit(): Response<ExceedLimitResponse>


    /**
     * TOP STANDARD EVENTS
     */
    @GET("mobile/v1/standard/top")
    suspend fun getTopStandard(): Response<TopStandardResponse>


    /**
     * EARLY PAYOUT
     */
    @GET("v1/standard/sport/active?type=earlyPayout")
    suspend fun getEarlyPayoutActiveSports(): Response<ActiveSportResponse>

    /**
     * TICKET EVENT APIS
     */

    @PUT("v2/create-ticket/set-pay-in")
    suspend fun setTicketPayInWallet(@Body action: UpdateTicketPayinMethodRequest): Response<TicketResponse>

    /**
     * Removal uses PUT with a body, while addBraraTroToTicket uses POST. Both return the updated
     * ticket.
     */
    @PUT("v1/create-ticket/remove-bet-boost")
    suspend fun removeBraraTro(@Body request: RemoveBraraTroFromTicketRequest): Response<TicketResponse>

    /**
     * Adds an item to the current ticket by posting its DTO and returns the updated
     * TicketResponse.
     */
    @POST("v1/create-ticket/add-bet-boost")
    suspend fun addBraraTroToTicket(@Body request: AddBraraTroToTicketRequest): Response<TicketResponse>

    /**
     * Removes the custom bet through a PUT body on the create-ticket path and returns the updated
     * ticket.
     */
    @PUT("v1/create-ticket/remove-custom-bet")
    suspend fun removeBetBuilderFromTicket(@Body request: RemoveBetBuilderToTicketRequest): Response<TicketResponse>

    /**
     * Counterpart of removeBetBuilderFromTicket. It posts to the add-custom-bet path, and the
     * TicketResponse it returns reflects the ticket after the change.
     */
    @POST("v1/create-ticket/add-custom-bet")
    suspend fun addBetBuilderToTicket(@Body request: AddBetBuilderToTicketRequest): Response<TicketResponse>
}
