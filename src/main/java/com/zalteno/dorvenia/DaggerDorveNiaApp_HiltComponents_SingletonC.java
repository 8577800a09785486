/*
 * Builds and holds the app's object graph as a chain of nested scopes: a singleton component at
 * the top, then a retained component, then activity, fragment, view, view-model and service
 * components below it. Each child component keeps references to its parents and reaches shared
 * objects through the singleton's cached providers. These shared objects are mostly the one
 * MyPreferences instance and the network and repository objects. Nothing is built early: each
 * provider field holds a SwitchingProvider that constructs its type on the first get(), and
 * DoubleCheck wrappers keep singleton results. View models are looked up by class-name string
 * keys, and the view-model component builds a new one on each request. Builder.build() needs an
 * ApplicationContextModule before any of this can run.
 */
package com.zalteno.dorvenia;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.zalteno.dorvenia.data.AuthRepository;
import com.zalteno.dorvenia.data.UserRepository;
import com.zalteno.dorvenia.data.preferences.MyPreferences;
import com.zalteno.dorvenia.data.usecases.SessionSetupUseCase;
import com.zalteno.dorvenia.debug.DebugHooks;
import com.zalteno.dorvenia.debug.DebugLauncher;
import com.zalteno.dorvenia.debug.DebugNetworkInterceptor;
import com.zalteno.dorvenia.debug.NoopCreateAccountAutofillBus;
import com.zalteno.dorvenia.debug.NoopDebugHooks;
import com.zalteno.dorvenia.debug.NoopDebugInterceptor;
import com.zalteno.dorvenia.debug.NoopDebugLauncher;
import com.zalteno.dorvenia.di.AppModule;
import com.zalteno.dorvenia.di.AppModule_ProvideAuthApiServiceFactory;
import com.zalteno.dorvenia.di.AppModule_ProvideAuthRepoFactory;
import com.zalteno.dorvenia.di.AppModule_ProvideDemoApiServiceFactory;
import com.zalteno.dorvenia.di.AppModule_ProvideDemoOkHttpClientFactory;
import com.zalteno.dorvenia.di.AppModule_ProvideDemoRetrofitFactory;
import com.zalteno.dorvenia.di.AppModule_ProvideGsonFactory;
import com.zalteno.dorvenia.di.AppModule_ProvideOkHttpClientFactory;
import com.zalteno.dorvenia.di.AppModule_ProvideRetrofitFactory;
import com.zalteno.dorvenia.di.AppModule_ProvideSharedPrefsFactory;
import com.zalteno.dorvenia.di.UserModule;
import com.zalteno.dorvenia.di.UserModule_ProvideAuthApiServiceFactory;
import com.zalteno.dorvenia.di.UserModule_ProvideDemoAuthApiServiceFactory;
import com.zalteno.dorvenia.di.UserModule_ProvideDemoOkHttpClientFactory;
import com.zalteno.dorvenia.di.UserModule_ProvideDemoRetrofitFactory;
import com.zalteno.dorvenia.di.UserModule_ProvideOkHttpClientFactory;
import com.zalteno.dorvenia.di.UserModule_ProvideRetrofitFactory;
import com.zalteno.dorvenia.di.UserModule_ProvideTokenRepoFactory;
import com.zalteno.dorvenia.fcm.MySocFireBaseMessagingService;
import com.zalteno.dorvenia.fcm.MySocFireBaseMessagingService_MembersInjector;
import com.zalteno.dorvenia.retrofit.ApiService;
import com.zalteno.dorvenia.ui.ReceiveFileActivity;
import com.zalteno.dorvenia.ui.base.BaseActivity_MembersInjector;
import com.zalteno.dorvenia.ui.createAccount.CameraAccessActivity;
import com.zalteno.dorvenia.ui.createAccount.CameraAccessActivity_MembersInjector;
import com.zalteno.dorvenia.ui.createAccount.CreateAccountBarCodeScanningActivity;
import com.zalteno.dorvenia.ui.createAccount.CreateAccountLoginInfoActivity;
import com.zalteno.dorvenia.ui.createAccount.CreateAccountLoginInfoActivity_MembersInjector;
import com.zalteno.dorvenia.ui.createAccount.CreateAccountRegisterMFAViewModel;
import com.zalteno.dorvenia.ui.createAccount.CreateAccountRegisterMFAViewModel_HiltModules;
import com.zalteno.dorvenia.ui.createAccount.CreateAccountReviewInfoActivity;
import com.zalteno.dorvenia.ui.createAccount.CreateAccountReviewInfoActivity_MembersInjector;
import com.zalteno.dorvenia.ui.createAccount.CustomScannerActivity;
import com.zalteno.dorvenia.ui.createAccount.CustomScannerActivity_MembersInjector;
import com.zalteno.dorvenia.ui.createAccount.LicenseAgreementActivity;
import com.zalteno.dorvenia.ui.createAccount.ProminentDisclosureActivity;
import com.zalteno.dorvenia.ui.createAccount.ProminentDisclosureActivity_MembersInjector;
import com.zalteno.dorvenia.ui.createAccount.WelcomeBackActivity;
import com.zalteno.dorvenia.ui.createAccount.WelcomeBackActivity_MembersInjector;
import com.zalteno.dorvenia.ui.dashboard.DashboardActivity;
import com.zalteno.dorvenia.ui.dashboard.DashboardActivity_MembersInjector;
import com.zalteno.dorvenia.ui.dashboard.DashboardViewModel;
import com.zalteno.dorvenia.ui.dashboard.DashboardViewModel_HiltModules;
import com.zalteno.dorvenia.ui.dashboard.NotificationsFragment;
import com.zalteno.dorvenia.ui.dashboard.NotificationsFragment_MembersInjector;
import com.zalteno.dorvenia.ui.dashboard.RenewServiceWebActivity;
import com.zalteno.dorvenia.ui.dashboard.RenewServiceWebActivity_MembersInjector;
import com.zalteno.dorvenia.ui.dashboard.SalesTaxLookupActivity;
import com.zalteno.dorvenia.ui.dashboard.dmvServices.DMVServicesViewModel;
import com.zalteno.dorvenia.ui.dashboard.dmvServices.DMVServicesViewModel_HiltModules;
import com.zalteno.dorvenia.ui.dashboard.dmvServices.DmvServicesActivity;
import com.zalteno.dorvenia.ui.dashboard.more.ProfileActivity;
import com.zalteno.dorvenia.ui.dashboard.more.ProfileActivity_MembersInjector;
import com.zalteno.dorvenia.ui.dashboard.search.SearchActivity;
import com.zalteno.dorvenia.ui.dashboard.search.SearchActivity_MembersInjector;
import com.zalteno.dorvenia.ui.dashboard.services.ServicesActivity;
import com.zalteno.dorvenia.ui.dashboard.services.ServicesActivity_MembersInjector;
import com.zalteno.dorvenia.ui.dashboard.wallet.WalletActivity;
import com.zalteno.dorvenia.ui.dashboard.wallet.WalletActivity_MembersInjector;
import com.zalteno.dorvenia.ui.forgotPassword.ForgotPasswordActivity;
import com.zalteno.dorvenia.ui.forgotPassword.ForgotPasswordRequestFragment;
import com.zalteno.dorvenia.ui.forgotPassword.ForgotPasswordResetFragment;
import com.zalteno.dorvenia.ui.forgotPassword.ForgotPasswordValidateFragment;
import com.zalteno.dorvenia.ui.forgotPassword.ForgotPasswordValidateViewModel;
import com.zalteno.dorvenia.ui.forgotPassword.ForgotPasswordValidateViewModel_HiltModules;
import com.zalteno.dorvenia.ui.forgotPassword.ForgotPasswordVerifyOtpViewModel;
import com.zalteno.dorvenia.ui.forgotPassword.ForgotPasswordVerifyOtpViewModel_HiltModules;
import com.zalteno.dorvenia.ui.forgotUserName.ForgotUserNameActivity;
import com.zalteno.dorvenia.ui.forgotUserName.ForgotUserNameViewModel;
import com.zalteno.dorvenia.ui.forgotUserName.ForgotUserNameViewModel_HiltModules;
import com.zalteno.dorvenia.ui.login.LoginActivity;
import com.zalteno.dorvenia.ui.login.LoginActivity_MembersInjector;
import com.zalteno.dorvenia.ui.login.LoginPageActivity;
import com.zalteno.dorvenia.ui.login.LoginPageFragment;
import com.zalteno.dorvenia.ui.login.LoginPageFragment_MembersInjector;
import com.zalteno.dorvenia.ui.login.LoginPageViewModel;
import com.zalteno.dorvenia.ui.login.LoginPageViewModel_HiltModules;
import com.zalteno.dorvenia.ui.login.UpdateVerificationMethodViewModel;
import com.zalteno.dorvenia.ui.login.UpdateVerificationMethodViewModel_HiltModules;
import com.zalteno.dorvenia.ui.login.verifyOtp.UpdateVerificationMethodActivity;
import com.zalteno.dorvenia.ui.login.verifyOtp.VerifyLoginMFAFragment;
import com.zalteno.dorvenia.ui.login.verifyOtp.VerifyLoginMFAFragment_MembersInjector;
import com.zalteno.dorvenia.ui.login.verifyOtp.VerifyLoginMfaViewModel;
import com.zalteno.dorvenia.ui.login.verifyOtp.VerifyLoginMfaViewModel_HiltModules;
import com.zalteno.dorvenia.ui.more.CheckMFAActivity;
import com.zalteno.dorvenia.ui.more.ContactUsActivity;
import com.zalteno.dorvenia.ui.more.ContactUsActivity_MembersInjector;
import com.zalteno.dorvenia.ui.more.ManagePaymentOptionsActivity;
import com.zalteno.dorvenia.ui.more.ManagePaymentOptionsActivity_MembersInjector;
import com.zalteno.dorvenia.ui.more.ReportErrorActivity;
import com.zalteno.dorvenia.ui.more.ReportErrorActivity_MembersInjector;
import com.zalteno.dorvenia.ui.more.changePassword.ChangePasswordActivity;
import com.zalteno.dorvenia.ui.more.changePassword.ChangePasswordViewModel;
import com.zalteno.dorvenia.ui.more.changePassword.ChangePasswordViewModel_HiltModules;
import com.zalteno.dorvenia.ui.more.deleteMyAccount.DeleteAccountViewModel;
import com.zalteno.dorvenia.ui.more.deleteMyAccount.DeleteAccountViewModel_HiltModules;
import com.zalteno.dorvenia.ui.more.deleteMyAccount.DeleteMyAccountActivity;
import com.zalteno.dorvenia.ui.more.deleteMyAccount.DeleteMyAccountActivity_MembersInjector;
import com.zalteno.dorvenia.ui.more.deleteMyAccount.DeleteMyAccountFeedbackActivity;
import com.zalteno.dorvenia.ui.more.deleteMyAccount.DeleteMyAccountFeedbackActivity_MembersInjector;
import com.zalteno.dorvenia.ui.more.deleteMyAccount.DeleteMyAccountViewModel;
import com.zalteno.dorvenia.ui.more.deleteMyAccount.DeleteMyAccountViewModel_HiltModules;
import com.zalteno.dorvenia.ui.more.deleteMyAccount.VerifyDeleteAccountMfaActivity;
import com.zalteno.dorvenia.ui.more.deleteMyAccount.VerifyDeleteAccountMfaActivity_MembersInjector;
import com.zalteno.dorvenia.ui.more.qrScanHistory.QrCodeScanHistoryActivity;
import com.zalteno.dorvenia.ui.more.qrScanHistory.QrCodeScanHistoryViewModel;
import com.zalteno.dorvenia.ui.more.qrScanHistory.QrCodeScanHistoryViewModel_HiltModules;
import com.zalteno.dorvenia.ui.notificationSettings.NotificationSettingsActivity;
import com.zalteno.dorvenia.ui.splash.SplashActivity;
import com.zalteno.dorvenia.ui.splash.SplashActivity_MembersInjector;
import com.zalteno.dorvenia.ui.wallet.CameraPreviewActivity;
import com.zalteno.dorvenia.ui.wallet.FacetecActivity;
import com.zalteno.dorvenia.ui.wallet.FacetecActivity_MembersInjector;
import com.zalteno.dorvenia.ui.wallet.HelpActivity;
import com.zalteno.dorvenia.ui.wallet.cda.AddPesticideLicenseActivity;
import com.zalteno.dorvenia.ui.wallet.cda.AddPesticideLicenseActivity_MembersInjector;
import com.zalteno.dorvenia.ui.wallet.cda.PesticideLicenseActivity;
import com.zalteno.dorvenia.ui.wallet.cda.PesticideLicenseActivity_MembersInjector;
import com.zalteno.dorvenia.ui.wallet.cda.PesticideLicenseBackFragment;
import com.zalteno.dorvenia.ui.wallet.cda.PesticideLicenseBackFragment_MembersInjector;
import com.zalteno.dorvenia.ui.wallet.cda.PesticideLicenseFrontFragment;
import com.zalteno.dorvenia.ui.wallet.cda.PesticideLicenseFrontFragment_MembersInjector;
import com.zalteno.dorvenia.ui.wallet.cdeLicense.CDELicenseInstructionsActivity;
import com.zalteno.dorvenia.ui.wallet.cdeLicense.CDELicenseInstructionsActivity_MembersInjector;
import com.zalteno.dorvenia.ui.wallet.cdeLicense.CDELicensePdfActivity;
import com.zalteno.dorvenia.ui.wallet.cdeLicense.CDELicensePdfActivity_MembersInjector;
import com.zalteno.dorvenia.ui.wallet.digitalCard.CardBackFragment;
import com.zalteno.dorvenia.ui.wallet.digitalCard.CardBackFragment_MembersInjector;
import com.zalteno.dorvenia.ui.wallet.digitalCard.CardFrontFragment;
import com.zalteno.dorvenia.ui.wallet.digitalCard.CardFrontFragment_MembersInjector;
import com.zalteno.dorvenia.ui.wallet.digitalCard.DriverLicenseActivity;
import com.zalteno.dorvenia.ui.wallet.digitalCard.DriverLicenseActivity_MembersInjector;
import com.zalteno.dorvenia.ui.wallet.digitalCard.EditCardFrontFragment;
import com.zalteno.dorvenia.ui.wallet.digitalCard.EditCardFrontFragment_MembersInjector;
import com.zalteno.dorvenia.ui.wallet.digitalCard.U21CardFrontFragment;
import com.zalteno.dorvenia.ui.wallet.digitalCard.U21CardFrontFragment_MembersInjector;
import com.zalteno.dorvenia.ui.wallet.digitalCard.U21EditCardFrontFragment;
import com.zalteno.dorvenia.ui.wallet.digitalCard.U21EditCardFrontFragment_MembersInjector;
import com.zalteno.dorvenia.ui.wallet.eDocuments.AddDocumentViewModel;
import com.zalteno.dorvenia.ui.wallet.eDocuments.AddDocumentViewModel_HiltModules;
import com.zalteno.dorvenia.ui.wallet.eDocuments.AddEDocumentActivity;
import com.zalteno.dorvenia.ui.wallet.eDocuments.EDocumentActivity;
import com.zalteno.dorvenia.ui.wallet.eDocuments.EDocumentActivity_MembersInjector;
import com.zalteno.dorvenia.ui.wallet.eDocuments.EDocumentsViewModel;
import com.zalteno.dorvenia.ui.wallet.eDocuments.EDocumentsViewModel_HiltModules;
import com.zalteno.dorvenia.ui.wallet.eDocuments.EdocumentsListActivity;
import com.zalteno.dorvenia.ui.wallet.eDocuments.EdocumentsListActivity_MembersInjector;
import com.zalteno.dorvenia.ui.wallet.eTitle.AddVehicleTitlesActivity;
import com.zalteno.dorvenia.ui.wallet.eTitle.AddVehicleTitlesActivity_MembersInjector;
import com.zalteno.dorvenia.ui.wallet.eTitle.VehicleTitlePdfActivity;
import com.zalteno.dorvenia.ui.wallet.eTitle.VehicleTitlePdfActivity_MembersInjector;
import com.zalteno.dorvenia.ui.wallet.eTitle.VehicleTitlesActivity;
import com.zalteno.dorvenia.ui.wallet.eTitle.VehicleTitlesActivity_MembersInjector;
import com.zalteno.dorvenia.ui.wallet.editDigitalId.EditDigitalIdActivity;
import com.zalteno.dorvenia.ui.wallet.editDigitalId.EditDigitalIdActivity_MembersInjector;
import com.zalteno.dorvenia.ui.wallet.idverifier.IdVerifierActivity;
import com.zalteno.dorvenia.ui.wallet.insurance.InsuranceActivity;
import com.zalteno.dorvenia.ui.wallet.insurance.InsuranceActivity_MembersInjector;
import com.zalteno.dorvenia.ui.wallet.insurance.InsuranceCardViewModel;
import com.zalteno.dorvenia.ui.wallet.insurance.InsuranceCardViewModel_HiltModules;
import com.zalteno.dorvenia.ui.wallet.insurance.InsuranceCardsVehicleListActivity;
import com.zalteno.dorvenia.ui.wallet.insurance.InsuranceCardsVehicleListActivity_MembersInjector;
import com.zalteno.dorvenia.ui.wallet.mdl.MdlActivity;
import com.zalteno.dorvenia.ui.wallet.mdl.MdlViewModel;
import com.zalteno.dorvenia.ui.wallet.mdl.MdlViewModel_HiltModules;
import com.zalteno.dorvenia.ui.wallet.merchantQRScanner.MerchantQRRequiredFieldsActivity;
import com.zalteno.dorvenia.ui.wallet.merchantQRScanner.MerchantQRRequiredFieldsActivity_MembersInjector;
import com.zalteno.dorvenia.ui.wallet.merchantQRScanner.MerchantShareViewModel;
import com.zalteno.dorvenia.ui.wallet.merchantQRScanner.MerchantShareViewModel_HiltModules;
import com.zalteno.dorvenia.ui.wallet.parksAndWildlife.HunterEducationCardListActivity;
import com.zalteno.dorvenia.ui.wallet.parksAndWildlife.HunterEducationCardListActivity_MembersInjector;
import com.zalteno.dorvenia.ui.wallet.parksAndWildlife.ParksAndWildLifeActivity;
import com.zalteno.dorvenia.ui.wallet.parksAndWildlife.ParksAndWildLifeActivity_MembersInjector;
import com.zalteno.dorvenia.ui.wallet.parksAndWildlife.comboLicense.ComboLicenseActivity;
import com.zalteno.dorvenia.ui.wallet.parksAndWildlife.comboLicense.ComboLicenseActivity_MembersInjector;
import com.zalteno.dorvenia.ui.wallet.parksAndWildlife.comboLicense.ComboLicenseFrontFragment;
import com.zalteno.dorvenia.ui.wallet.parksAndWildlife.comboLicense.ComboLicenseFrontFragment_MembersInjector;
import com.zalteno.dorvenia.ui.wallet.parksAndWildlife.fishingLicense.CardFrontFishingLicenseFragment;
import com.zalteno.dorvenia.ui.wallet.parksAndWildlife.fishingLicense.CardFrontFishingLicenseFragment_MembersInjector;
import com.zalteno.dorvenia.ui.wallet.parksAndWildlife.fishingLicense.DigitalWalletLicenseViewModel;
import com.zalteno.dorvenia.ui.wallet.parksAndWildlife.fishingLicense.DigitalWalletLicenseViewModel_HiltModules;
import com.zalteno.dorvenia.ui.wallet.parksAndWildlife.fishingLicense.FishingLicenseActivity;
import com.zalteno.dorvenia.ui.wallet.parksAndWildlife.fishingLicense.FishingLicenseActivity_MembersInjector;
import com.zalteno.dorvenia.ui.wallet.parksAndWildlife.fishingLicense.GetFishingLicenseActivity;
import com.zalteno.dorvenia.ui.wallet.parksAndWildlife.fishingLicense.GetFishingLicenseActivity_MembersInjector;
import com.zalteno.dorvenia.ui.wallet.sbgLicense.AddSbgLicenseActivity;
import com.zalteno.dorvenia.ui.wallet.sbgLicense.AddSbgLicenseActivity_MembersInjector;
import com.zalteno.dorvenia.ui.wallet.sbgLicense.SbgLicensesListActivity;
import com.zalteno.dorvenia.ui.wallet.sbgLicense.SbgLicensesListActivity_MembersInjector;
import com.zalteno.dorvenia.ui.wallet.updateIdDoc.UpdateIdDocActivity;
import com.zalteno.dorvenia.ui.wallet.updateIdDoc.UpdateIdDocViewModel;
import com.zalteno.dorvenia.ui.wallet.updateIdDoc.UpdateIdDocViewModel_HiltModules;
import com.zalteno.dorvenia.ui.wallet.vaccinationCard.VaccinationCardActivity;
import com.zalteno.dorvenia.ui.wallet.vaccinationCard.VaccinationCardActivity_MembersInjector;
import com.zalteno.dorvenia.ui.wallet.vaccinationCard.VaccinationCardInstructionActivity;
import com.zalteno.dorvenia.ui.wallet.vaccinationCard.VaccinationCardQRActivity;
import com.zalteno.dorvenia.ui.wallet.vaccinationCard.VaccinationCardQRActivity_MembersInjector;
import com.zalteno.dorvenia.ui.wallet.vaccinationCard.VaccinationCardViewModel;
import com.zalteno.dorvenia.ui.wallet.vaccinationCard.VaccinationCardViewModel_HiltModules;
import com.zalteno.dorvenia.ui.wallet.vaccinationCard.VaccineRecordActivity;
import com.zalteno.dorvenia.ui.wallet.vaccinationCard.VaccineRecordActivity_MembersInjector;
import com.zalteno.dorvenia.ui.wallet.vehicleRegistrations.AddVehicleRegistrationActivity;
import com.zalteno.dorvenia.ui.wallet.vehicleRegistrations.AddVehicleRegistrationActivity_MembersInjector;
import com.zalteno.dorvenia.ui.wallet.vehicleRegistrations.VehicleRegistrationListActivity;
import com.zalteno.dorvenia.ui.wallet.vehicleRegistrations.VehicleRegistrationListActivity_MembersInjector;
import com.zalteno.dorvenia.ui.wallet.vehicleRegistrations.VehicleRegistrationPdfActivity;
import com.zalteno.dorvenia.ui.wallet.vehicleRegistrations.VehicleRegistrationPdfActivity_MembersInjector;
import com.zalteno.dorvenia.viewmodel.DownloadFileViewModel;
import com.zalteno.dorvenia.viewmodel.DownloadFileViewModel_HiltModules;
import com.zalteno.dorvenia.viewmodel.LoggedOutViewModel;
import com.zalteno.dorvenia.viewmodel.LoggedOutViewModel_HiltModules;
import com.zalteno.dorvenia.viewmodel.createAccount.CreateAccountLoginInfoViewModel;
import com.zalteno.dorvenia.viewmodel.createAccount.CreateAccountLoginInfoViewModel_HiltModules;
import com.zalteno.dorvenia.viewmodel.createAccount.CreateAccountProofDocumentViewModel;
import com.zalteno.dorvenia.viewmodel.createAccount.CreateAccountProofDocumentViewModel_HiltModules;
import com.zalteno.dorvenia.viewmodel.createAccount.CreateAccountReviewInfoViewModel;
import com.zalteno.dorvenia.viewmodel.createAccount.CreateAccountReviewInfoViewModel_HiltModules;
import com.zalteno.dorvenia.viewmodel.dashboard.ManagePaymentOptionsViewModel;
import com.zalteno.dorvenia.viewmodel.dashboard.ManagePaymentOptionsViewModel_HiltModules;
import com.zalteno.dorvenia.viewmodel.dashboard.NotificationViewModel;
import com.zalteno.dorvenia.viewmodel.dashboard.NotificationViewModel_HiltModules;
import com.zalteno.dorvenia.viewmodel.dashboard.RenewServiceViewModel;
import com.zalteno.dorvenia.viewmodel.dashboard.RenewServiceViewModel_HiltModules;
import com.zalteno.dorvenia.viewmodel.dashboard.ServicesViewModel;
import com.zalteno.dorvenia.viewmodel.dashboard.ServicesViewModel_HiltModules;
import com.zalteno.dorvenia.viewmodel.dashboard.WalletViewModel;
import com.zalteno.dorvenia.viewmodel.dashboard.WalletViewModel_HiltModules;
import com.zalteno.dorvenia.viewmodel.faq.FaqViewModel;
import com.zalteno.dorvenia.viewmodel.faq.FaqViewModel_HiltModules;
import com.zalteno.dorvenia.viewmodel.forgotPassword.ForgotPasswordViewModel;
import com.zalteno.dorvenia.viewmodel.forgotPassword.ForgotPasswordViewModel_HiltModules;
import com.zalteno.dorvenia.viewmodel.login.LoginViewModel;
import com.zalteno.dorvenia.viewmodel.login.LoginViewModel_HiltModules;
import com.zalteno.dorvenia.viewmodel.notificationSettings.NotificationSettingsViewModel;
import com.zalteno.dorvenia.viewmodel.notificationSettings.NotificationSettingsViewModel_HiltModules;
import com.zalteno.dorvenia.viewmodel.profile.ProfileViewModel;
import com.zalteno.dorvenia.viewmodel.profile.ProfileViewModel_HiltModules;
import com.zalteno.dorvenia.viewmodel.smartDirectory.FavoritesViewModel;
import com.zalteno.dorvenia.viewmodel.smartDirectory.FavoritesViewModel_HiltModules;
import com.zalteno.dorvenia.viewmodel.smartDirectory.SearchScreenViewModel;
import com.zalteno.dorvenia.viewmodel.smartDirectory.SearchScreenViewModel_HiltModules;
import com.zalteno.dorvenia.viewmodel.smartDirectory.StateServicesViewModel;
import com.zalteno.dorvenia.viewmodel.smartDirectory.StateServicesViewModel_HiltModules;
import com.zalteno.dorvenia.viewmodel.splash.SplashViewModel;
import com.zalteno.dorvenia.viewmodel.splash.SplashViewModel_HiltModules;
import com.zalteno.dorvenia.viewmodel.wallet.AddVehicleRegistrationViewModel;
import com.zalteno.dorvenia.viewmodel.wallet.AddVehicleRegistrationViewModel_HiltModules;
import com.zalteno.dorvenia.viewmodel.wallet.VehicleRegistrationViewModel;
import com.zalteno.dorvenia.viewmodel.wallet.VehicleRegistrationViewModel_HiltModules;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;
import java.util.Set;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Entry point for building the singleton component. The class has only a private constructor and
 * the static builder(), so callers never instantiate it and always go through Builder.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerDorveNiaApp_HiltComponents_SingletonC {
  // Private and empty, so the class is reachable only through the static builder() method.
  private DaggerDorveNiaApp_HiltComponents_SingletonC() {
  }

  // Returns a new Builder on every call. Builders share no state, so two builders produce two
  // independent graphs, each with its own set of singletons.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the three modules the singleton component needs. The setters may be called in any
  // order and more than once; the last value set is the one build() uses.
  public static final class Builder {
    /**
     * Stays null until appModule(...) is called; build() puts a new AppModule here in that case,
     * so leaving it unset is allowed.
     */
    private AppModule appModule;

    /**
     * The only module with no default. build() fails if this is still null, because the
     * Context-based factories cannot run without it.
     */
    private ApplicationContextModule applicationContextModule;

    /**
     * Like appModule, this is replaced by a new UserModule in build() when it was never set.
     */
    private UserModule userModule;

    /**
     * Private, so a Builder can be obtained only from the outer class's builder() method.
     */
    private Builder() {
    }

    /**
     * A null argument is rejected with a NullPointerException from checkNotNull rather than
     * treated as unset. Passing null is therefore an error and cannot be used to fall back to the
     * default module.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Supplies the source of the application Context. Singleton cases 0, 8, 11, 15 and 18 read the
     * Context from this module when they first build their objects.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Same null rule as the other setters. The module given here is used for every UserModule
     * factory call: the user-side OkHttpClients, Retrofits, ApiServices and the UserRepository.
     */
    public Builder userModule(UserModule userModule) {
      this.userModule = Preconditions.checkNotNull(userModule);
      return this;
    }

    /**
     * Validates and assembles the graph in a fixed order: default the app module, require the
     * context module, default the user module, then hand all three to SingletonCImpl. No binding
     * is created here. Every provider stays unbuilt until its first get(), so a successful build()
     * does not mean the network objects can be constructed.
     */
    public DorveNiaApp_HiltComponents.SingletonC build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // checkBuilderRequirement throws IllegalStateException naming ApplicationContextModule when
      // it was never set. The other two modules need no such check because they can be defaulted.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      // The modules go to the constructor exactly as held by the builder. Later changes to this
      // Builder do not affect the component already returned.
      return new SingletonCImpl(appModule, applicationContextModule, userModule);
    }
  }

  // Builds the retained component, which sits directly below the singleton and above the activity
  // and view-model components. A SavedStateHandleHolder is the one required input.
  private static final class ActivityRetainedCBuilder implements DorveNiaApp_HiltComponents.ActivityRetainedC.Builder {
    /**
     * The parent singleton, fixed at construction. Every retained component built from this
     * builder shares it.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Null until savedStateHandleHolder(...) is called. build() checks it before creating the
     * component.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Rejects null immediately with a NullPointerException and returns this for chaining.
     */
    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    /**
     * Fails with IllegalStateException if no holder was set. The holder is then passed to the new
     * component's initialize, which keeps no reference to it.
     */
    @Override
    public DorveNiaApp_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  // Builds one activity component tied to the retained component it came from, so activity-level
  // code can reach both retained and singleton objects.
  private static final class ActivityCBuilder implements DorveNiaApp_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The Activity being injected. It is required by build() but not stored by ActivityCImpl,
     * because no activity-scoped binding here uses it.
     */
    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Null is rejected right away with a NullPointerException rather than later in build().
     */
    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    /**
     * Throws IllegalStateException naming Activity when activity(...) was never called. Otherwise
     * it returns a new component over the same two parents.
     */
    @Override
    public DorveNiaApp_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Builds a fragment component under a specific activity component. All three parent references
  // are fixed at construction, so the fragment shares its activity's singleton and retained
  // parents.
  private static final class FragmentCBuilder implements DorveNiaApp_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * The Fragment being injected. It is required by build() but not kept by FragmentCImpl.
     */
    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Rejects null with a NullPointerException and returns this for chaining.
     */
    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    /**
     * Throws IllegalStateException naming Fragment if it was never set.
     */
    @Override
    public DorveNiaApp_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Builds a view component for a view hosted inside a fragment, carrying all four ancestor
  // components down.
  private static final class ViewWithFragmentCBuilder implements DorveNiaApp_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * The View being injected. build() requires it, though ViewWithFragmentCImpl does not store
     * it.
     */
    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    /**
     * Rejects null with a NullPointerException and returns this for chaining.
     */
    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Throws IllegalStateException naming View if view(...) was never called.
     */
    @Override
    public DorveNiaApp_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Builds a view component for a view attached directly to an activity. This is the same as the
  // fragment-hosted variant except that there is no fragment parent.
  private static final class ViewCBuilder implements DorveNiaApp_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * The required View, checked in build().
     */
    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Null is rejected with a NullPointerException, as in every setter in this file.
     */
    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Throws IllegalStateException naming View when unset, then creates the component over the
     * three parents.
     */
    @Override
    public DorveNiaApp_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Builds the component that creates view models. A SavedStateHandle and a ViewModelLifecycle
  // must both be set before build(). ActivityCImpl makes a fresh builder each time it hands one
  // out.
  private static final class ViewModelCBuilder implements DorveNiaApp_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Required, checked first in build().
     */
    private SavedStateHandle savedStateHandle;

    /**
     * Required, checked second in build().
     */
    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Rejects a null handle with a NullPointerException and returns this for chaining.
     */
    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    /**
     * Rejects a null lifecycle with a NullPointerException and returns this for chaining.
     */
    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    /**
     * Checks both requirements in order, so a missing handle is reported before a missing
     * lifecycle. ViewModelCImpl stores neither value, since none of the view-model constructors
     * here take them.
     */
    @Override
    public DorveNiaApp_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // Builds a service component directly under the singleton. Services skip the retained and
  // activity levels, so they can reach only singleton bindings.
  private static final class ServiceCBuilder implements DorveNiaApp_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    /**
     * The Service being injected. It is required by build() but not kept by ServiceCImpl.
     */
    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Rejects null with a NullPointerException and returns this for chaining.
     */
    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    /**
     * Throws IllegalStateException naming Service if service(...) was never called.
     */
    @Override
    public DorveNiaApp_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Holds its four ancestors but adds no provision or injection methods. Injecting a
  // fragment-hosted view therefore sets nothing from this component.
  private static final class ViewWithFragmentCImpl extends DorveNiaApp_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    /**
     * The view parameter is accepted but not stored, because no binding here needs the View.
     */
    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // Activity-hosted view component. Like the fragment-hosted one it only keeps parent references
  // and adds no bindings of its own.
  private static final class ViewCImpl extends DorveNiaApp_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    /**
     * The view parameter is dropped after construction, since nothing in this component reads it.
     */
    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // Creates view models on request. Each provider field is a plain SwitchingProvider with no
  // DoubleCheck, so every get() constructs a new instance. The arguments come from the singleton's
  // cached providers, so view models share their repositories and preferences.
  private static final class ViewModelCImpl extends DorveNiaApp_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self reference handed to each SwitchingProvider. It is the same object as this.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Each provider field below is assigned once in initialize with a distinct id from 0 to 41.
     * That id picks the constructor in SwitchingProvider.get(), and the field order here matches
     * the id order.
     */
    private Provider<AddDocumentViewModel> addDocumentViewModelProvider;

    private Provider<AddVehicleRegistrationViewModel> addVehicleRegistrationViewModelProvider;

    private Provider<ChangePasswordViewModel> changePasswordViewModelProvider;

    private Provider<CreateAccountLoginInfoViewModel> createAccountLoginInfoViewModelProvider;

    private Provider<CreateAccountProofDocumentViewModel> createAccountProofDocumentViewModelProvider;

    private Provider<CreateAccountRegisterMFAViewModel> createAccountRegisterMFAViewModelProvider;

    private Provider<CreateAccountReviewInfoViewModel> createAccountReviewInfoViewModelProvider;

    private Provider<DMVServicesViewModel> dMVServicesViewModelProvider;

    private Provider<DashboardViewModel> dashboardViewModelProvider;

    private Provider<DeleteAccountViewModel> deleteAccountViewModelProvider;

    private Provider<DeleteMyAccountViewModel> deleteMyAccountViewModelProvider;

    private Provider<DigitalWalletLicenseViewModel> digitalWalletLicenseViewModelProvider;

    private Provider<DownloadFileViewModel> downloadFileViewModelProvider;

    private Provider<EDocumentsViewModel> eDocumentsViewModelProvider;

    private Provider<FaqViewModel> faqViewModelProvider;

    private Provider<FavoritesViewModel> favoritesViewModelProvider;

    private Provider<ForgotPasswordValidateViewModel> forgotPasswordValidateViewModelProvider;

    private Provider<ForgotPasswordVerifyOtpViewModel> forgotPasswordVerifyOtpViewModelProvider;

    private Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider;

    private Provider<ForgotUserNameViewModel> forgotUserNameViewModelProvider;

    private Provider<InsuranceCardViewModel> insuranceCardViewModelProvider;

    private Provider<LoggedOutViewModel> loggedOutViewModelProvider;

    private Provider<LoginPageViewModel> loginPageViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<ManagePaymentOptionsViewModel> managePaymentOptionsViewModelProvider;

    private Provider<MdlViewModel> mdlViewModelProvider;

    private Provider<MerchantShareViewModel> merchantShareViewModelProvider;

    private Provider<NotificationSettingsViewModel> notificationSettingsViewModelProvider;

    private Provider<NotificationViewModel> notificationViewModelProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<QrCodeScanHistoryViewModel> qrCodeScanHistoryViewModelProvider;

    private Provider<RenewServiceViewModel> renewServiceViewModelProvider;

    private Provider<SearchScreenViewModel> searchScreenViewModelProvider;

    private Provider<ServicesViewModel> servicesViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<StateServicesViewModel> stateServicesViewModelProvider;

    private Provider<UpdateIdDocViewModel> updateIdDocViewModelProvider;

    private Provider<UpdateVerificationMethodViewModel> updateVerificationMethodViewModelProvider;

    private Provider<VaccinationCardViewModel> vaccinationCardViewModelProvider;

    private Provider<VehicleRegistrationViewModel> vehicleRegistrationViewModelProvider;

    private Provider<VerifyLoginMfaViewModel> verifyLoginMfaViewModelProvider;

    private Provider<WalletViewModel> walletViewModelProvider;

    /**
     * Stores the parents and then calls initialize. The SavedStateHandle and lifecycle go only to
     * initialize, which does not keep them.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // Must finish before getHiltViewModelMap() runs, because that method reads every provider
      // field and all of them are null until this returns.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Binds each field to a SwitchingProvider over the same three components and a unique id. For
     * example, walletViewModelProvider gets id 41, so its get() runs case 41 and returns a new
     * WalletViewModel built with the singleton UserRepository.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Each id here must match its case label in SwitchingProvider.get(). The cast there is
      // unchecked, so a mismatch would not fail at get() but later, wherever the wrong object is
      // used as this type.
      this.addDocumentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.addVehicleRegistrationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.changePasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.createAccountLoginInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.createAccountProofDocumentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.createAccountRegisterMFAViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.createAccountReviewInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.dMVServicesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.dashboardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.deleteAccountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.deleteMyAccountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.digitalWalletLicenseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.downloadFileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.eDocumentsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.faqViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.favoritesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.forgotPasswordValidateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.forgotPasswordVerifyOtpViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.forgotPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.forgotUserNameViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.insuranceCardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.loggedOutViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.loginPageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.managePaymentOptionsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.mdlViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.merchantShareViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.notificationSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.notificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.profileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.qrCodeScanHistoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.renewServiceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.searchScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.servicesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.stateServicesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.updateIdDocViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.updateVerificationMethodViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.vaccinationCardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.vehicleRegistrationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.verifyLoginMfaViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.walletViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
    }

    /**
     * Returns an empty immutable map, so no view model in this graph is resolved through an
     * assisted factory.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<Class<?>, Object>of();
    }

    /**
     * Builds a new map on every call, keyed by the class-name strings from LazyClassKeyProvider
     * and valued by the provider fields. builderWithExpectedSize(42) matches the 42 ids 0 to 41. A
     * duplicate key would make the Guava builder throw at build(). LazyClassKeyMap matches a
     * lookup by Class against these string keys through the class's name. The raw Provider casts
     * widen each typed provider to Provider<ViewModel>.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(42).put(LazyClassKeyProvider.com_zalteno_dorvenia_ui_wallet_eDocuments_AddDocumentViewModel, ((Provider) addDocumentViewModelProvider)).put(LazyClassKeyProvider.com_zalteno_dorvenia_viewmodel_wallet_AddVehicleRegistrationViewModel, ((Provider) addVehicleRegistrationViewModelProvider)).put(LazyClassKeyProvider.com_zalteno_dorvenia_ui_more_changePassword_ChangePasswordViewModel, ((Provider) changePasswordViewModelProvider)).put(LazyClassKeyProvider.com_zalteno_dorvenia_viewmodel_createAccount_CreateAccountLoginInfoViewModel, ((Provider) createAccountLoginInfoViewModelProvider)).put(LazyClassKeyProvider.com_zalteno_dorvenia_viewmodel_createAccount_CreateAccountProofDocumentViewModel, ((Provider) createAccountProofDocumentViewModelProvider)).put(LazyClassKeyProvider.com_zalteno_dorvenia_ui_createAccount_CreateAccountRegisterMFAViewModel, ((Provider) createAccountRegisterMFAViewModelProvider)).put(LazyClassKeyProvider.com_zalteno_dorvenia_viewmodel_createAccount_CreateAccountReviewInfoViewModel, ((Provider) createAccountReviewInfoViewModelProvider)).put(LazyClassKeyProvider.com_zalteno_dorvenia_ui_dashboard_dmvServices_DMVServicesViewModel, ((Provider) dMVServicesViewModelProvider)).put(LazyClassKeyProvider.com_zalteno_dorvenia_ui_dashboard_DashboardViewModel, ((Provider) dashboardViewModelProvider)).put(LazyClassKeyProvider.com_zalteno_dorvenia_ui_more_deleteMyAccount_DeleteAccountViewModel, ((Provider) deleteAccountViewModelProvider)).put(LazyClassKeyProvider.com_zalteno_dorvenia_ui_more_deleteMyAccount_DeleteMyAccountViewModel, ((Provider) deleteMyAccountViewModelProvider)).put(LazyClassKeyProvider.com_zalteno_dorvenia_ui_wallet_parksAndWildlife_fishingLicense_DigitalWalletLicenseViewModel, ((Provider) digitalWalletLicenseViewModelProvider)).put(LazyClassKeyProvider.com_zalteno_dorvenia_viewmodel_DownloadFileViewModel, ((Provider) downloadFileViewModelProvider)).put(LazyClassKeyProvider.com_zalteno_dorvenia_ui_wallet_eDocuments_EDocumentsViewModel, ((Provider) eDocumentsViewModelProvider)).put(LazyClassKeyProvider.com_zalteno_dorvenia_viewmodel_faq_FaqViewModel, ((Provider) faqViewModelProvider)).put(LazyClassKeyProvider.com_zalteno_dorvenia_viewmodel_smartDirectory_FavoritesViewModel, ((Provider) favoritesViewModelProvider)).put(LazyClassKeyProvider.com_zalteno_dorvenia_ui_forgotPassword_ForgotPasswordValidateViewModel, ((Provider) forgotPasswordValidateViewModelProvider)).put(LazyClassKeyProvider.com_zalteno_dorvenia_ui_forgotPassword_ForgotPasswordVerifyOtpViewModel, ((Provider) forgotPasswordVerifyOtpViewModelProvider)).put(LazyClassKeyProvider.com_zalteno_dorvenia_viewmodel_forgotPassword_ForgotPasswordViewModel, ((Provider) forgotPasswordViewModelProvider)).put(LazyClassKeyProvider.com_zalteno_dorvenia_ui_forgotUserName_ForgotUserNameViewModel, ((Provider) forgotUserNameViewModelProvider)).put(LazyClassKeyProvider.com_zalteno_dorvenia_ui_wallet_insurance_InsuranceCardViewModel, ((Provider) insuranceCardViewModelProvider)).put(LazyClassKeyProvider.com_zalteno_dorvenia_viewmodel_LoggedOutViewModel, ((Provider) loggedOutViewModelProvider)).put(LazyClassKeyProvider.com_zalteno_dorvenia_ui_login_LoginPageViewModel, ((Provider) loginPageViewModelProvider)).put(LazyClassKeyProvider.com_zalteno_dorvenia_viewmodel_login_LoginViewModel, ((Provider) loginViewModelProvider)).put(LazyClassKeyProvider.com_zalteno_dorvenia_viewmodel_dashboard_ManagePaymentOptionsViewModel, ((Provider) managePaymentOptionsViewModelProvider)).put(LazyClassKeyProvider.com_zalteno_dorvenia_ui_wallet_mdl_MdlViewModel, ((Provider) mdlViewModelProvider)).put(LazyClassKeyProvider.com_zalteno_dorvenia_ui_wallet_merchantQRScanner_MerchantShareViewModel, ((Provider) merchantShareViewModelProvider)).put(LazyClassKeyProvider.com_zalteno_dorvenia_viewmodel_notificationSettings_NotificationSettingsViewModel, ((Provider) notificationSettingsViewModelProvider)).put(LazyClassKeyProvider.com_zalteno_dorvenia_viewmodel_dashboard_NotificationViewModel, ((Provider) notificationViewModelProvider)).put(LazyClassKeyProvider.com_zalteno_dorvenia_viewmodel_profile_ProfileViewModel, ((Provider) profileViewModelProvider)).put(LazyClassKeyProvider.com_zalteno_dorvenia_ui_more_qrScanHistory_QrCodeScanHistoryViewModel, ((Provider) qrCodeScanHistoryViewModelProvider)).put(LazyClassKeyProvider.com_zalteno_dorvenia_viewmodel_dashboard_RenewServiceViewModel, ((Provider) renewServiceViewModelProvider)).put(LazyClassKeyProvider.com_zalteno_dorvenia_viewmodel_smartDirectory_SearchScreenViewModel, ((Provider) searchScreenViewModelProvider)).put(LazyClassKeyProvider.com_zalteno_dorvenia_viewmodel_dashboard_ServicesViewModel, ((Provider) servicesViewModelProvider)).put(LazyClassKeyProvider.com_zalteno_dorvenia_viewmodel_splash_SplashViewModel, ((Provider) splashViewModelProvider)).put(LazyClassKeyProvider.com_zalteno_dorvenia_viewmodel_smartDirectory_StateServicesViewModel, ((Provider) stateServicesViewModelProvider)).put(LazyClassKeyProvider.com_zalteno_dorvenia_ui_wallet_updateIdDoc_UpdateIdDocViewModel, ((Provider) updateIdDocViewModelProvider)).put(LazyClassKeyProvider.com_zalteno_dorvenia_ui_login_UpdateVerificationMethodViewModel, ((Provider) updateVerificationMethodViewModelProvider)).put(LazyClassKeyProvider.com_zalteno_dorvenia_ui_wallet_vaccinationCard_VaccinationCardViewModel, ((Provider) vaccinationCardViewModelProvider)).put(LazyClassKeyProvider.com_zalteno_dorvenia_viewmodel_wallet_VehicleRegistrationViewModel, ((Provider) vehicleRegistrationViewModelProvider)).put(LazyClassKeyProvider.com_zalteno_dorvenia_ui_login_verifyOtp_VerifyLoginMfaViewModel, ((Provider) verifyLoginMfaViewModelProvider)).put(LazyClassKeyProvider.com_zalteno_dorvenia_viewmodel_dashboard_WalletViewModel, ((Provider) walletViewModelProvider)).build());
    }

    @IdentifierNameString
    private static final class LazyClassKeyProvider {
      /**
       * The declaration order here differs from the insertion order in getHiltViewModelMap(). Only
       * the string values matter, since entries are found by key.
       */
      static String com_zalteno_dorvenia_ui_dashboard_dmvServices_DMVServicesViewModel = "com.zalteno.dorvenia.ui.dashboard.dmvServices.DMVServicesViewModel";

      static String com_zalteno_dorvenia_viewmodel_wallet_AddVehicleRegistrationViewModel = "com.zalteno.dorvenia.viewmodel.wallet.AddVehicleRegistrationViewModel";

      static String com_zalteno_dorvenia_viewmodel_faq_FaqViewModel = "com.zalteno.dorvenia.viewmodel.faq.FaqViewModel";

      static String com_zalteno_dorvenia_ui_wallet_merchantQRScanner_MerchantShareViewModel = "com.zalteno.dorvenia.ui.wallet.merchantQRScanner.MerchantShareViewModel";

      static String com_zalteno_dorvenia_ui_wallet_eDocuments_EDocumentsViewModel = "com.zalteno.dorvenia.ui.wallet.eDocuments.EDocumentsViewModel";

      static String com_zalteno_dorvenia_ui_more_deleteMyAccount_DeleteMyAccountViewModel = "com.zalteno.dorvenia.ui.more.deleteMyAccount.DeleteMyAccountViewModel";

      static String com_zalteno_dorvenia_ui_wallet_mdl_MdlViewModel = "com.zalteno.dorvenia.ui.wallet.mdl.MdlViewModel";

      static String com_zalteno_dorvenia_viewmodel_splash_SplashViewModel = "com.zalteno.dorvenia.viewmodel.splash.SplashViewModel";

      static String com_zalteno_dorvenia_ui_wallet_vaccinationCard_VaccinationCardViewModel = "com.zalteno.dorvenia.ui.wallet.vaccinationCard.VaccinationCardViewModel";

      static String com_zalteno_dorvenia_viewmodel_wallet_VehicleRegistrationViewModel = "com.zalteno.dorvenia.viewmodel.wallet.VehicleRegistrationViewModel";

      static String com_zalteno_dorvenia_viewmodel_createAccount_CreateAccountReviewInfoViewModel = "com.zalteno.dorvenia.viewmodel.createAccount.CreateAccountReviewInfoViewModel";

      static String com_zalteno_dorvenia_viewmodel_notificationSettings_NotificationSettingsViewModel = "com.zalteno.dorvenia.viewmodel.notificationSettings.NotificationSettingsViewModel";

      static String com_zalteno_dorvenia_ui_login_UpdateVerificationMethodViewModel = "com.zalteno.dorvenia.ui.login.UpdateVerificationMethodViewModel";

      static String com_zalteno_dorvenia_ui_more_qrScanHistory_QrCodeScanHistoryViewModel = "com.zalteno.dorvenia.ui.more.qrScanHistory.QrCodeScanHistoryViewModel";

      static String com_zalteno_dorvenia_viewmodel_smartDirectory_SearchScreenViewModel = "com.zalteno.dorvenia.viewmodel.smartDirectory.SearchScreenViewModel";

      static String com_zalteno_dorvenia_ui_forgotPassword_ForgotPasswordVerifyOtpViewModel = "com.zalteno.dorvenia.ui.forgotPassword.ForgotPasswordVerifyOtpViewModel";

      static String com_zalteno_dorvenia_ui_more_deleteMyAccount_DeleteAccountViewModel = "com.zalteno.dorvenia.ui.more.deleteMyAccount.DeleteAccountViewModel";

      static String com_zalteno_dorvenia_viewmodel_smartDirectory_StateServicesViewModel = "com.zalteno.dorvenia.viewmodel.smartDirectory.StateServicesViewModel";

      static String com_zalteno_dorvenia_ui_wallet_parksAndWildlife_fishingLicense_DigitalWalletLicenseViewModel = "com.zalteno.dorvenia.ui.wallet.parksAndWildlife.fishingLicense.DigitalWalletLicenseViewModel";

      static String com_zalteno_dorvenia_viewmodel_createAccount_CreateAccountLoginInfoViewModel = "com.zalteno.dorvenia.viewmodel.createAccount.CreateAccountLoginInfoViewModel";

      static String com_zalteno_dorvenia_ui_more_changePassword_ChangePasswordViewModel = "com.zalteno.dorvenia.ui.more.changePassword.ChangePasswordViewModel";

      static String com_zalteno_dorvenia_viewmodel_DownloadFileViewModel = "com.zalteno.dorvenia.viewmodel.DownloadFileViewModel";

      static String com_zalteno_dorvenia_viewmodel_dashboard_ManagePaymentOptionsViewModel = "com.zalteno.dorvenia.viewmodel.dashboard.ManagePaymentOptionsViewModel";

      static String com_zalteno_dorvenia_ui_forgotPassword_ForgotPasswordValidateViewModel = "com.zalteno.dorvenia.ui.forgotPassword.ForgotPasswordValidateViewModel";

      static String com_zalteno_dorvenia_viewmodel_login_LoginViewModel = "com.zalteno.dorvenia.viewmodel.login.LoginViewModel";

      static String com_zalteno_dorvenia_viewmodel_smartDirectory_FavoritesViewModel = "com.zalteno.dorvenia.viewmodel.smartDirectory.FavoritesViewModel";

      static String com_zalteno_dorvenia_ui_dashboard_DashboardViewModel = "com.zalteno.dorvenia.ui.dashboard.DashboardViewModel";

      static String com_zalteno_dorvenia_ui_wallet_insurance_InsuranceCardViewModel = "com.zalteno.dorvenia.ui.wallet.insurance.InsuranceCardViewModel";

      static String com_zalteno_dorvenia_viewmodel_LoggedOutViewModel = "com.zalteno.dorvenia.viewmodel.LoggedOutViewModel";

      static String com_zalteno_dorvenia_viewmodel_dashboard_WalletViewModel = "com.zalteno.dorvenia.viewmodel.dashboard.WalletViewModel";

      static String com_zalteno_dorvenia_viewmodel_dashboard_RenewServiceViewModel = "com.zalteno.dorvenia.viewmodel.dashboard.RenewServiceViewModel";

      static String com_zalteno_dorvenia_ui_wallet_updateIdDoc_UpdateIdDocViewModel = "com.zalteno.dorvenia.ui.wallet.updateIdDoc.UpdateIdDocViewModel";

      static String com_zalteno_dorvenia_ui_forgotUserName_ForgotUserNameViewModel = "com.zalteno.dorvenia.ui.forgotUserName.ForgotUserNameViewModel";

      static String com_zalteno_dorvenia_viewmodel_dashboard_ServicesViewModel = "com.zalteno.dorvenia.viewmodel.dashboard.ServicesViewModel";

      static String com_zalteno_dorvenia_viewmodel_profile_ProfileViewModel = "com.zalteno.dorvenia.viewmodel.profile.ProfileViewModel";

      static String com_zalteno_dorvenia_ui_login_verifyOtp_VerifyLoginMfaViewModel = "com.zalteno.dorvenia.ui.login.verifyOtp.VerifyLoginMfaViewModel";

      static String com_zalteno_dorvenia_ui_wallet_eDocuments_AddDocumentViewModel = "com.zalteno.dorvenia.ui.wallet.eDocuments.AddDocumentViewModel";

      static String com_zalteno_dorvenia_viewmodel_createAccount_CreateAccountProofDocumentViewModel = "com.zalteno.dorvenia.viewmodel.createAccount.CreateAccountProofDocumentViewModel";

      static String com_zalteno_dorvenia_viewmodel_forgotPassword_ForgotPasswordViewModel = "com.zalteno.dorvenia.viewmodel.forgotPassword.ForgotPasswordViewModel";

      static String com_zalteno_dorvenia_ui_login_LoginPageViewModel = "com.zalteno.dorvenia.ui.login.LoginPageViewModel";

      static String com_zalteno_dorvenia_ui_createAccount_CreateAccountRegisterMFAViewModel = "com.zalteno.dorvenia.ui.createAccount.CreateAccountRegisterMFAViewModel";

      static String com_zalteno_dorvenia_viewmodel_dashboard_NotificationViewModel = "com.zalteno.dorvenia.viewmodel.dashboard.NotificationViewModel";

      /**
       * Typed fields, one for each key string, that reference each view-model class so that it is
       * kept together with its name. They are never assigned and hold no values.
       */
      @KeepFieldType
      AddDocumentViewModel com_zalteno_dorvenia_ui_wallet_eDocuments_AddDocumentViewModel2;

      @KeepFieldType
      AddVehicleRegistrationViewModel com_zalteno_dorvenia_viewmodel_wallet_AddVehicleRegistrationViewModel2;

      @KeepFieldType
      ChangePasswordViewModel com_zalteno_dorvenia_ui_more_changePassword_ChangePasswordViewModel2;

      @KeepFieldType
      CreateAccountLoginInfoViewModel com_zalteno_dorvenia_viewmodel_createAccount_CreateAccountLoginInfoViewModel2;

      @KeepFieldType
      CreateAccountProofDocumentViewModel com_zalteno_dorvenia_viewmodel_createAccount_CreateAccountProofDocumentViewModel2;

      @KeepFieldType
      CreateAccountRegisterMFAViewModel com_zalteno_dorvenia_ui_createAccount_CreateAccountRegisterMFAViewModel2;

      @KeepFieldType
      CreateAccountReviewInfoViewModel com_zalteno_dorvenia_viewmodel_createAccount_CreateAccountReviewInfoViewModel2;

      @KeepFieldType
      DMVServicesViewModel com_zalteno_dorvenia_ui_dashboard_dmvServices_DMVServicesViewModel2;

      @KeepFieldType
      DashboardViewModel com_zalteno_dorvenia_ui_dashboard_DashboardViewModel2;

      @KeepFieldType
      DeleteAccountViewModel com_zalteno_dorvenia_ui_more_deleteMyAccount_DeleteAccountViewModel2;

      @KeepFieldType
      DeleteMyAccountViewModel com_zalteno_dorvenia_ui_more_deleteMyAccount_DeleteMyAccountViewModel2;

      @KeepFieldType
      DigitalWalletLicenseViewModel com_zalteno_dorvenia_ui_wallet_parksAndWildlife_fishingLicense_DigitalWalletLicenseViewModel2;

      @KeepFieldType
      DownloadFileViewModel com_zalteno_dorvenia_viewmodel_DownloadFileViewModel2;

      @KeepFieldType
      EDocumentsViewModel com_zalteno_dorvenia_ui_wallet_eDocuments_EDocumentsViewModel2;

      @KeepFieldType
      FaqViewModel com_zalteno_dorvenia_viewmodel_faq_FaqViewModel2;

      @KeepFieldType
      FavoritesViewModel com_zalteno_dorvenia_viewmodel_smartDirectory_FavoritesViewModel2;

      @KeepFieldType
      ForgotPasswordValidateViewModel com_zalteno_dorvenia_ui_forgotPassword_ForgotPasswordValidateViewModel2;

      @KeepFieldType
      ForgotPasswordVerifyOtpViewModel com_zalteno_dorvenia_ui_forgotPassword_ForgotPasswordVerifyOtpViewModel2;

      @KeepFieldType
      ForgotPasswordViewModel com_zalteno_dorvenia_viewmodel_forgotPassword_ForgotPasswordViewModel2;

      @KeepFieldType
      ForgotUserNameViewModel com_zalteno_dorvenia_ui_forgotUserName_ForgotUserNameViewModel2;

      @KeepFieldType
      InsuranceCardViewModel com_zalteno_dorvenia_ui_wallet_insurance_InsuranceCardViewModel2;

      @KeepFieldType
      LoggedOutViewModel com_zalteno_dorvenia_viewmodel_LoggedOutViewModel2;

      @KeepFieldType
      LoginPageViewModel com_zalteno_dorvenia_ui_login_LoginPageViewModel2;

      @KeepFieldType
      LoginViewModel com_zalteno_dorvenia_viewmodel_login_LoginViewModel2;

      @KeepFieldType
      ManagePaymentOptionsViewModel com_zalteno_dorvenia_viewmodel_dashboard_ManagePaymentOptionsViewModel2;

      @KeepFieldType
      MdlViewModel com_zalteno_dorvenia_ui_wallet_mdl_MdlViewModel2;

      @KeepFieldType
      MerchantShareViewModel com_zalteno_dorvenia_ui_wallet_merchantQRScanner_MerchantShareViewModel2;

      @KeepFieldType
      NotificationSettingsViewModel com_zalteno_dorvenia_viewmodel_notificationSettings_NotificationSettingsViewModel2;

      @KeepFieldType
      NotificationViewModel com_zalteno_dorvenia_viewmodel_dashboard_NotificationViewModel2;

      @KeepFieldType
      ProfileViewModel com_zalteno_dorvenia_viewmodel_profile_ProfileViewModel2;

      @KeepFieldType
      QrCodeScanHistoryViewModel com_zalteno_dorvenia_ui_more_qrScanHistory_QrCodeScanHistoryViewModel2;

      @KeepFieldType
      RenewServiceViewModel com_zalteno_dorvenia_viewmodel_dashboard_RenewServiceViewModel2;

      @KeepFieldType
      SearchScreenViewModel com_zalteno_dorvenia_viewmodel_smartDirectory_SearchScreenViewModel2;

      @KeepFieldType
      ServicesViewModel com_zalteno_dorvenia_viewmodel_dashboard_ServicesViewModel2;

      @KeepFieldType
      SplashViewModel com_zalteno_dorvenia_viewmodel_splash_SplashViewModel2;

      @KeepFieldType
      StateServicesViewModel com_zalteno_dorvenia_viewmodel_smartDirectory_StateServicesViewModel2;

      @KeepFieldType
      UpdateIdDocViewModel com_zalteno_dorvenia_ui_wallet_updateIdDoc_UpdateIdDocViewModel2;

      @KeepFieldType
      UpdateVerificationMethodViewModel com_zalteno_dorvenia_ui_login_UpdateVerificationMethodViewModel2;

      @KeepFieldType
      VaccinationCardViewModel com_zalteno_dorvenia_ui_wallet_vaccinationCard_VaccinationCardViewModel2;

      @KeepFieldType
      VehicleRegistrationViewModel com_zalteno_dorvenia_viewmodel_wallet_VehicleRegistrationViewModel2;

      @KeepFieldType
      VerifyLoginMfaViewModel com_zalteno_dorvenia_ui_login_verifyOtp_VerifyLoginMfaViewModel2;

      @KeepFieldType
      WalletViewModel com_zalteno_dorvenia_viewmodel_dashboard_WalletViewModel2;
    }

    /**
     * A single provider class serves every view model. The int id chosen in initialize decides
     * which constructor get() runs, so no separate provider class is needed for each view model.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * Source of every constructor argument in get(). Each argument is read from one of the
       * singleton's DoubleCheck-wrapped fields at call time.
       */
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction. Valid values are 0 to 41; any other value reaches the default
       * branch.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * Builds a new instance on every call. For example, id 3 returns a
       * CreateAccountLoginInfoViewModel built from the AuthRepository, the SessionSetupUseCase and
       * the NoopCreateAccountAutofillBus. All three are singletons, so the same objects go into
       * every later instance.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Cases 0, 8, 21, 31 and 32 take no arguments. They touch no singleton provider, so they
        // trigger no network, repository or preference construction even on first use.
        switch (id) {
          case 0: // com.zalteno.dorvenia.ui.wallet.eDocuments.AddDocumentViewModel 
          return (T) new AddDocumentViewModel();

          case 1: // com.zalteno.dorvenia.viewmodel.wallet.AddVehicleRegistrationViewModel 
          // The first use of provideTokenRepoProvider anywhere builds the whole user-side chain in
          // the singleton: UserRepository (12), its ApiService (13), Retrofit (14) and
          // OkHttpClient (15), then the demo set 16, 17 and 18.
          return (T) new AddVehicleRegistrationViewModel(singletonCImpl.provideTokenRepoProvider.get());

          case 2: // com.zalteno.dorvenia.ui.more.changePassword.ChangePasswordViewModel 
          // Shares the same UserRepository instance as every other case that reads
          // provideTokenRepoProvider, so state held in that repository is visible across these
          // view models.
          return (T) new ChangePasswordViewModel(singletonCImpl.provideTokenRepoProvider.get());

          case 3: // com.zalteno.dorvenia.viewmodel.createAccount.CreateAccountLoginInfoViewModel 
          // Arguments are evaluated left to right. The AuthRepository is built first, then
          // SessionSetupUseCase (singleton id 4), which reads that same cached repository. Both
          // arguments therefore refer to one repository object.
          return (T) new CreateAccountLoginInfoViewModel(singletonCImpl.provideAuthRepoProvider.get(), singletonCImpl.sessionSetupUseCaseProvider.get(), singletonCImpl.noopCreateAccountAutofillBusProvider.get());

          case 4: // com.zalteno.dorvenia.viewmodel.createAccount.CreateAccountProofDocumentViewModel 
          // Receives the same autofill bus instance as case 3, because the bus provider is
          // DoubleCheck-wrapped in the singleton.
          return (T) new CreateAccountProofDocumentViewModel(singletonCImpl.provideAuthRepoProvider.get(), singletonCImpl.noopCreateAccountAutofillBusProvider.get());

          case 5: // com.zalteno.dorvenia.ui.createAccount.CreateAccountRegisterMFAViewModel 
          // Needs only the AuthRepository. The first time, that builds the regular and demo
          // network stacks from AppModule, ids 5 through 11.
          return (T) new CreateAccountRegisterMFAViewModel(singletonCImpl.provideAuthRepoProvider.get());

          case 6: // com.zalteno.dorvenia.viewmodel.createAccount.CreateAccountReviewInfoViewModel 
          // Same single AuthRepository dependency as case 5.
          return (T) new CreateAccountReviewInfoViewModel(singletonCImpl.provideAuthRepoProvider.get());

          case 7: // com.zalteno.dorvenia.ui.dashboard.dmvServices.DMVServicesViewModel 
          // Reads the UserRepository, not the AuthRepository, so it depends on the UserModule
          // network objects.
          return (T) new DMVServicesViewModel(singletonCImpl.provideTokenRepoProvider.get());

          case 8: // com.zalteno.dorvenia.ui.dashboard.DashboardViewModel 
          // No constructor arguments. Creating it touches no singleton binding.
          return (T) new DashboardViewModel();

          case 9: // com.zalteno.dorvenia.ui.more.deleteMyAccount.DeleteAccountViewModel 
          // Uses the AuthRepository. Case 10, whose class name is similar, uses the UserRepository
          // instead, so the two depend on different network stacks.
          return (T) new DeleteAccountViewModel(singletonCImpl.provideAuthRepoProvider.get());

          case 10: // com.zalteno.dorvenia.ui.more.deleteMyAccount.DeleteMyAccountViewModel 
          // Takes the UserRepository. Compare case 9, which takes the AuthRepository.
          return (T) new DeleteMyAccountViewModel(singletonCImpl.provideTokenRepoProvider.get());

          case 11: // com.zalteno.dorvenia.ui.wallet.parksAndWildlife.fishingLicense.DigitalWalletLicenseViewModel 
          // One UserRepository argument, taken from the shared singleton.
          return (T) new DigitalWalletLicenseViewModel(singletonCImpl.provideTokenRepoProvider.get());

          case 12: // com.zalteno.dorvenia.viewmodel.DownloadFileViewModel 
          // One UserRepository argument, like most of the wallet and dashboard cases.
          return (T) new DownloadFileViewModel(singletonCImpl.provideTokenRepoProvider.get());

          case 13: // com.zalteno.dorvenia.ui.wallet.eDocuments.EDocumentsViewModel 
          // Shares the singleton UserRepository with case 13's neighbours, such as 11 and 12.
          return (T) new EDocumentsViewModel(singletonCImpl.provideTokenRepoProvider.get());

          case 14: // com.zalteno.dorvenia.viewmodel.faq.FaqViewModel 
          // One UserRepository argument.
          return (T) new FaqViewModel(singletonCImpl.provideTokenRepoProvider.get());

          case 15: // com.zalteno.dorvenia.viewmodel.smartDirectory.FavoritesViewModel 
          // One UserRepository argument. Its neighbours 16 to 19 use the AuthRepository instead.
          return (T) new FavoritesViewModel(singletonCImpl.provideTokenRepoProvider.get());

          case 16: // com.zalteno.dorvenia.ui.forgotPassword.ForgotPasswordValidateViewModel 
          // Cases 16 to 19 all take only the AuthRepository.
          return (T) new ForgotPasswordValidateViewModel(singletonCImpl.provideAuthRepoProvider.get());

          case 17: // com.zalteno.dorvenia.ui.forgotPassword.ForgotPasswordVerifyOtpViewModel 
          return (T) new ForgotPasswordVerifyOtpViewModel(singletonCImpl.provideAuthRepoProvider.get());

          case 18: // com.zalteno.dorvenia.viewmodel.forgotPassword.ForgotPasswordViewModel 
          return (T) new ForgotPasswordViewModel(singletonCImpl.provideAuthRepoProvider.get());

          case 19: // com.zalteno.dorvenia.ui.forgotUserName.ForgotUserNameViewModel 
          return (T) new ForgotUserNameViewModel(singletonCImpl.provideAuthRepoProvider.get());

          case 20: // com.zalteno.dorvenia.ui.wallet.insurance.InsuranceCardViewModel 
          return (T) new InsuranceCardViewModel(singletonCImpl.provideTokenRepoProvider.get());

          case 21: // com.zalteno.dorvenia.viewmodel.LoggedOutViewModel 
          // No arguments, like cases 0, 8, 31 and 32.
          return (T) new LoggedOutViewModel();

          case 22: // com.zalteno.dorvenia.ui.login.LoginPageViewModel 
          // Takes the AuthRepository and MyPreferences. By the time preferences are read here they
          // are already cached, because building the repository's OkHttpClient needed them.
          return (T) new LoginPageViewModel(singletonCImpl.provideAuthRepoProvider.get(), singletonCImpl.provideSharedPrefsProvider.get());

          case 23: // com.zalteno.dorvenia.viewmodel.login.LoginViewModel 
          // One AuthRepository argument.
          return (T) new LoginViewModel(singletonCImpl.provideAuthRepoProvider.get());

          case 24: // com.zalteno.dorvenia.viewmodel.dashboard.ManagePaymentOptionsViewModel 
          // One UserRepository argument.
          return (T) new ManagePaymentOptionsViewModel(singletonCImpl.provideTokenRepoProvider.get());

          case 25: // com.zalteno.dorvenia.ui.wallet.mdl.MdlViewModel 
          // Needs only MyPreferences. Creating it builds no repository or network object, only
          // singleton id 0 if that is not cached yet.
          return (T) new MdlViewModel(singletonCImpl.provideSharedPrefsProvider.get());

          case 26: // com.zalteno.dorvenia.ui.wallet.merchantQRScanner.MerchantShareViewModel 
          // One UserRepository argument.
          return (T) new MerchantShareViewModel(singletonCImpl.provideTokenRepoProvider.get());

          case 27: // com.zalteno.dorvenia.viewmodel.notificationSettings.NotificationSettingsViewModel 
          // One UserRepository argument.
          return (T) new NotificationSettingsViewModel(singletonCImpl.provideTokenRepoProvider.get());

          case 28: // com.zalteno.dorvenia.viewmodel.dashboard.NotificationViewModel 
          // One UserRepository argument.
          return (T) new NotificationViewModel(singletonCImpl.provideTokenRepoProvider.get());

          case 29: // com.zalteno.dorvenia.viewmodel.profile.ProfileViewModel 
          // Two arguments: the UserRepository first and then MyPreferences. The preferences are
          // already cached by the time they are read, since case 12's OkHttpClient needed them.
          return (T) new ProfileViewModel(singletonCImpl.provideTokenRepoProvider.get(), singletonCImpl.provideSharedPrefsProvider.get());

          case 30: // com.zalteno.dorvenia.ui.more.qrScanHistory.QrCodeScanHistoryViewModel 
          // Like case 25, this depends only on MyPreferences and leaves the network stacks
          // unbuilt.
          return (T) new QrCodeScanHistoryViewModel(singletonCImpl.provideSharedPrefsProvider.get());

          case 31: // com.zalteno.dorvenia.viewmodel.dashboard.RenewServiceViewModel 
          // No arguments.
          return (T) new RenewServiceViewModel();

          case 32: // com.zalteno.dorvenia.viewmodel.smartDirectory.SearchScreenViewModel 
          // No arguments.
          return (T) new SearchScreenViewModel();

          case 33: // com.zalteno.dorvenia.viewmodel.dashboard.ServicesViewModel 
          // One UserRepository argument.
          return (T) new ServicesViewModel(singletonCImpl.provideTokenRepoProvider.get());

          case 34: // com.zalteno.dorvenia.viewmodel.splash.SplashViewModel 
          // Uses the AuthRepository. If this is the first view model requested, it triggers the
          // AppModule network setup, ids 5 to 11.
          return (T) new SplashViewModel(singletonCImpl.provideAuthRepoProvider.get());

          case 35: // com.zalteno.dorvenia.viewmodel.smartDirectory.StateServicesViewModel 
          // One UserRepository argument.
          return (T) new StateServicesViewModel(singletonCImpl.provideTokenRepoProvider.get());

          case 36: // com.zalteno.dorvenia.ui.wallet.updateIdDoc.UpdateIdDocViewModel 
          // One UserRepository argument.
          return (T) new UpdateIdDocViewModel(singletonCImpl.provideTokenRepoProvider.get());

          case 37: // com.zalteno.dorvenia.ui.login.UpdateVerificationMethodViewModel 
          // One AuthRepository argument.
          return (T) new UpdateVerificationMethodViewModel(singletonCImpl.provideAuthRepoProvider.get());

          case 38: // com.zalteno.dorvenia.ui.wallet.vaccinationCard.VaccinationCardViewModel 
          // One UserRepository argument.
          return (T) new VaccinationCardViewModel(singletonCImpl.provideTokenRepoProvider.get());

          case 39: // com.zalteno.dorvenia.viewmodel.wallet.VehicleRegistrationViewModel 
          // One UserRepository argument.
          return (T) new VehicleRegistrationViewModel(singletonCImpl.provideTokenRepoProvider.get());

          case 40: // com.zalteno.dorvenia.ui.login.verifyOtp.VerifyLoginMfaViewModel 
          // AuthRepository and MyPreferences, in the same order as case 22.
          return (T) new VerifyLoginMfaViewModel(singletonCImpl.provideAuthRepoProvider.get(), singletonCImpl.provideSharedPrefsProvider.get());

          case 41: // com.zalteno.dorvenia.viewmodel.dashboard.WalletViewModel 
          // The last valid id. Its UserRepository is the same instance shared by cases 1, 2, 7 and
          // the others that read provideTokenRepoProvider.
          return (T) new WalletViewModel(singletonCImpl.provideTokenRepoProvider.get());

          // Reached only if a SwitchingProvider was created with an id outside 0 to 41. The
          // AssertionError carries the bad id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Sits between the singleton and the activity components. Its only own binding is the
  // ActivityRetainedLifecycle, cached with DoubleCheck so every caller on this component gets the
  // same lifecycle object.
  private static final class ActivityRetainedCImpl extends DorveNiaApp_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    /**
     * Self reference passed to child builders and to this component's SwitchingProvider.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Assigned in initialize and read only through getActivityRetainedLifecycle().
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    /**
     * The holder parameter goes to initialize, which does not store it.
     */
    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // Wrapped in DoubleCheck, so the lifecycle factory runs once on the first get() and later
      // calls return that same instance.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    /**
     * Returns a new builder on every call. Each builder is bound to this retained component and
     * the singleton, so activities built from it share those parents.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Lazily creates the lifecycle on first call. Later calls on the same component return the
     * cached object.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Only id 0 is valid here; any other id throws AssertionError.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      /**
       * The single case delegates to Hilt's lifecycle factory. The DoubleCheck wrapper, not this
       * method, provides the caching.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Injects services using only singleton bindings, since its only parent is the singleton.
  private static final class ServiceCImpl extends DorveNiaApp_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    /**
     * The service parameter is not stored; injection receives the instance as an argument instead.
     */
    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    /**
     * Entry point on the ServiceC type. It forwards to the private helper, whose return value can
     * be ignored.
     */
    @Override
    public void injectMySocFireBaseMessagingService(
        MySocFireBaseMessagingService mySocFireBaseMessagingService) {
      injectMySocFireBaseMessagingService2(mySocFireBaseMessagingService);
    }

    /**
     * Assigns the service's preferences member from the singleton. If no other code has used
     * MyPreferences yet, this call builds it through singleton id 0.
     */
    @CanIgnoreReturnValue
    private MySocFireBaseMessagingService injectMySocFireBaseMessagingService2(
        MySocFireBaseMessagingService instance) {
      MySocFireBaseMessagingService_MembersInjector.injectPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      return instance;
    }
  }

  // Owns every app-wide object. Each provider field wraps a SwitchingProvider in DoubleCheck, so
  // each binding is built at most once per component and shared with all child components through
  // their singletonCImpl reference. There are two parallel network stacks, one from AppModule and
  // one from UserModule. Each stack has a regular and a demo OkHttpClient, Retrofit and
  // ApiService.
  private static final class SingletonCImpl extends DorveNiaApp_HiltComponents.SingletonC {
    /**
     * Used for every AppModule factory call. It is the instance from Builder, either set by the
     * caller or defaulted.
     */
    private final AppModule appModule;

    /**
     * Read whenever a case needs the application Context: ids 0, 8, 11, 15 and 18.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Used for every UserModule factory call: ids 12 to 18.
     */
    private final UserModule userModule;

    /**
     * Self reference handed to each SwitchingProvider created in initialize.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * The most widely used binding. Every activity, fragment and service injection reads it, as do
     * all four OkHttpClient factories and both repositories. It is built from AppModule with the
     * application Context (id 0).
     */
    private Provider<MyPreferences> provideSharedPrefsProvider;

    /**
     * Used only by the application injection in injectDorveNiaApp2 and by debugLauncher().
     */
    private Provider<NoopDebugLauncher> noopDebugLauncherProvider;

    /**
     * Passed to all four OkHttpClient factories, so every client receives the same interceptor
     * instance.
     */
    private Provider<NoopDebugInterceptor> noopDebugInterceptorProvider;

    /**
     * Passed to all four OkHttpClient factories together with the interceptor.
     */
    private Provider<NoopDebugHooks> noopDebugHooksProvider;

    /**
     * Shared by all four Retrofit instances, ids 6, 10, 14 and 17.
     */
    private Provider<Gson> provideGsonProvider;

    /**
     * One of four OkHttpClient providers. Since they share a type, only the field and its id tell
     * them apart: 8 here, then 11, 15 and 18.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    /**
     * Regular AppModule Retrofit (id 6). Only namedApiService() reads it.
     */
    private Provider<Retrofit> provideRetrofitProvider;

    /**
     * Demo AppModule client (id 11). Only the demo Retrofit at id 10 reads it.
     */
    private Provider<OkHttpClient> provideDemoOkHttpClientProvider;

    /**
     * Demo AppModule Retrofit (id 10), feeding the demo ApiService at id 9.
     */
    private Provider<Retrofit> provideDemoRetrofitProvider;

    /**
     * Passed to the AuthRepository together with the regular ApiService from namedApiService().
     */
    private Provider<ApiService> provideDemoApiServiceProvider;

    /**
     * Built by case 5. It is read by many view models, by SessionSetupUseCase and, through that
     * use case, by one activity injection.
     */
    private Provider<AuthRepository> provideAuthRepoProvider;

    /**
     * Built by case 4 from the AuthRepository and MyPreferences. It is read by one view model and
     * one activity.
     */
    private Provider<SessionSetupUseCase> sessionSetupUseCaseProvider;

    /**
     * UserModule regular client (id 15), distinct from the AppModule client even though the inputs
     * are the same.
     */
    private Provider<OkHttpClient> userOkHttpClientProvider;

    /**
     * UserModule regular Retrofit (id 14).
     */
    private Provider<Retrofit> userRetrofitProvider;

    /**
     * UserModule regular ApiService (id 13), passed to the UserRepository.
     */
    private Provider<ApiService> provideAuthApiServiceProvider;

    /**
     * UserModule demo client (id 18).
     */
    private Provider<OkHttpClient> userDemoOkHttpClientProvider;

    /**
     * UserModule demo Retrofit (id 17).
     */
    private Provider<Retrofit> userDemoRetrofitProvider;

    /**
     * UserModule demo ApiService (id 16), passed to the UserRepository as its second argument.
     */
    private Provider<ApiService> provideDemoAuthApiServiceProvider;

    /**
     * Holds a UserRepository built by the UserModule factory at id 12. Most wallet and dashboard
     * view models read it.
     */
    private Provider<UserRepository> provideTokenRepoProvider;

    /**
     * Read only by view-model cases 3 and 4. Both receive this one instance.
     */
    private Provider<NoopCreateAccountAutofillBus> noopCreateAccountAutofillBusProvider;

    /**
     * Stores the three modules before initialize runs. The SwitchingProvider cases read the module
     * fields, not the parameters, so the assignments must happen first.
     */
    private SingletonCImpl(AppModule appModuleParam,
        ApplicationContextModule applicationContextModuleParam, UserModule userModuleParam) {
      this.appModule = appModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      this.userModule = userModuleParam;
      initialize(appModuleParam, applicationContextModuleParam, userModuleParam);

    }

    /**
     * Not cached: each call asks the factory for an ApiService built on the cached regular
     * Retrofit. Its only caller is case 5, and DoubleCheck runs case 5 once, so one instance
     * results.
     */
    private ApiService namedApiService() {
      return AppModule_ProvideAuthApiServiceFactory.provideAuthApiService(appModule, provideRetrofitProvider.get());
    }

    /**
     * Ids are not assigned in field order. Each field's id must match its case in
     * SwitchingProvider.get(). Providers read sibling fields only inside get(), so the order of
     * these assignments does not matter as long as all of them finish before the first get(). The
     * constructor ensures that.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppModule appModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final UserModule userModuleParam) {
      // Id 0: the first get() builds MyPreferences from AppModule and the Context, and every later
      // get() returns that object.
      this.provideSharedPrefsProvider = DoubleCheck.provider(new SwitchingProvider<MyPreferences>(singletonCImpl, 0));
      this.noopDebugLauncherProvider = DoubleCheck.provider(new SwitchingProvider<NoopDebugLauncher>(singletonCImpl, 1));
      this.noopDebugInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<NoopDebugInterceptor>(singletonCImpl, 2));
      this.noopDebugHooksProvider = DoubleCheck.provider(new SwitchingProvider<NoopDebugHooks>(singletonCImpl, 3));
      // Gson takes id 7 and has no inputs besides the module, so it can be built at any point in a
      // chain.
      this.provideGsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonCImpl, 7));
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 8));
      // Retrofit gets id 6 while its inputs get 7 and 8. A first get() here builds Gson and then
      // the OkHttpClient, following the argument order in case 6.
      this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 6));
      this.provideDemoOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 11));
      this.provideDemoRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 10));
      this.provideDemoApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<ApiService>(singletonCImpl, 9));
      // First get() order: case 5 calls namedApiService(), which builds 6, 7 and 8. Next comes the
      // demo ApiService, which builds 9, 10 and 11, reusing Gson. Last, MyPreferences is read,
      // already cached because case 8 needed it.
      this.provideAuthRepoProvider = DoubleCheck.provider(new SwitchingProvider<AuthRepository>(singletonCImpl, 5));
      // Id 4 depends on id 5 but not the other way round, so creating either first is fine.
      this.sessionSetupUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<SessionSetupUseCase>(singletonCImpl, 4));
      this.userOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 15));
      this.userRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 14));
      // The UserModule chain runs 13, then 14, then 7 (cached after first use) and 15.
      this.provideAuthApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<ApiService>(singletonCImpl, 13));
      this.userDemoOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 18));
      this.userDemoRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 17));
      this.provideDemoAuthApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<ApiService>(singletonCImpl, 16));
      // First get() builds 13, 14 and 15, then 16, 17 and 18, then reads MyPreferences. The
      // UserRepository never touches the AppModule network objects.
      this.provideTokenRepoProvider = DoubleCheck.provider(new SwitchingProvider<UserRepository>(singletonCImpl, 12));
      // Id 19 has no dependencies; its cached instance is shared by the two view models that take
      // it.
      this.noopCreateAccountAutofillBusProvider = DoubleCheck.provider(new SwitchingProvider<NoopCreateAccountAutofillBus>(singletonCImpl, 19));
    }

    /**
     * Entry point for injecting the application object. It forwards to the private helper.
     */
    @Override
    public void injectDorveNiaApp(DorveNiaApp app) {
      injectDorveNiaApp2(app);
    }

    /**
     * Always an empty immutable set; nothing in this graph contributes to it.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * Returns a new retained-component builder on every call. The builder's only fixed parent is
     * this singleton.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Returns a new service-component builder on every call, bound to this singleton.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Exposes the cached NoopDebugHooks as DebugHooks. It is the same instance handed to every
     * OkHttpClient factory.
     */
    @Override
    public DebugHooks debugHooks() {
      return noopDebugHooksProvider.get();
    }

    /**
     * Exposes the cached NoopDebugInterceptor as DebugNetworkInterceptor. The four clients
     * received this same object.
     */
    @Override
    public DebugNetworkInterceptor debugInterceptor() {
      return noopDebugInterceptorProvider.get();
    }

    /**
     * Exposes the cached NoopDebugLauncher as DebugLauncher. The application object gets this same
     * instance in injectDorveNiaApp2.
     */
    @Override
    public DebugLauncher debugLauncher() {
      return noopDebugLauncherProvider.get();
    }

    /**
     * Sets two members in order: the preferences first, which may build MyPreferences on first
     * use, and then the debug launcher.
     */
    @CanIgnoreReturnValue
    private DorveNiaApp injectDorveNiaApp2(DorveNiaApp instance) {
      DorveNiaApp_MembersInjector.injectPreferences(instance, provideSharedPrefsProvider.get());
      DorveNiaApp_MembersInjector.injectDebugLauncher(instance, noopDebugLauncherProvider.get());
      return instance;
    }

    /**
     * Singleton-level switching provider. Every instance is wrapped in DoubleCheck by initialize,
     * so each id's case runs at most once per component.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Valid ids are 0 to 19. Each case reads its inputs from the singleton's other cached
        // fields, so a case may recursively trigger the construction of earlier links.
        switch (id) {
          case 0: // com.zalteno.dorvenia.data.preferences.MyPreferences 
          // The Context is fetched from ApplicationContextModule here. Since this case runs once
          // under DoubleCheck, the preferences object is created once per component.
          return (T) AppModule_ProvideSharedPrefsFactory.provideSharedPrefs(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 1: // com.zalteno.dorvenia.debug.NoopDebugLauncher 
          // Constructed with no arguments. The same instance is later reachable through
          // debugLauncher() and the application object's launcher member.
          return (T) new NoopDebugLauncher();

          case 2: // com.zalteno.dorvenia.debug.NoopDebugInterceptor 
          return (T) new NoopDebugInterceptor();

          case 3: // com.zalteno.dorvenia.debug.NoopDebugHooks 
          return (T) new NoopDebugHooks();

          case 4: // com.zalteno.dorvenia.data.usecases.SessionSetupUseCase 
          // Reads the AuthRepository first and MyPreferences second. Both are singletons, so the
          // use case shares them with the view models.
          return (T) new SessionSetupUseCase(singletonCImpl.provideAuthRepoProvider.get(), singletonCImpl.provideSharedPrefsProvider.get());

          case 5: // com.zalteno.dorvenia.data.AuthRepository 
          // Argument order decides the construction order the first time: the regular ApiService
          // (6, 7, 8), the demo ApiService (9, 10, 11), then MyPreferences, which case 8 has
          // already cached.
          return (T) AppModule_ProvideAuthRepoFactory.provideAuthRepo(singletonCImpl.appModule, singletonCImpl.namedApiService(), singletonCImpl.provideDemoApiServiceProvider.get(), singletonCImpl.provideSharedPrefsProvider.get());

          case 6: // retrofit2.Retrofit 
          // Gson first, then the client. Swapping the arguments would change only which object is
          // built first, not the result.
          return (T) AppModule_ProvideRetrofitFactory.provideRetrofit(singletonCImpl.appModule, singletonCImpl.provideGsonProvider.get(), singletonCImpl.provideOkHttpClientProvider.get());

          case 7: // com.google.gson.Gson 
          // Depends on nothing but the module. The first Retrofit to be requested causes it to be
          // built, and all four Retrofits share it.
          return (T) AppModule_ProvideGsonFactory.provideGson(singletonCImpl.appModule);

          case 8: // okhttp3.OkHttpClient 
          // Argument order is context, preferences, interceptor, hooks. The demo and user clients
          // (11, 15 and 18) take preferences before context, so a call copied between cases needs
          // its arguments reordered.
          return (T) AppModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideSharedPrefsProvider.get(), singletonCImpl.noopDebugInterceptorProvider.get(), singletonCImpl.noopDebugHooksProvider.get());

          case 9: // com.zalteno.dorvenia.retrofit.ApiService 
          // Demo AppModule ApiService, built on the demo Retrofit from id 10.
          return (T) AppModule_ProvideDemoApiServiceFactory.provideDemoApiService(singletonCImpl.appModule, singletonCImpl.provideDemoRetrofitProvider.get());

          case 10: // retrofit2.Retrofit 
          // Reuses the cached Gson and builds the demo client at id 11 on first use.
          return (T) AppModule_ProvideDemoRetrofitFactory.provideDemoRetrofit(singletonCImpl.appModule, singletonCImpl.provideGsonProvider.get(), singletonCImpl.provideDemoOkHttpClientProvider.get());

          case 11: // okhttp3.OkHttpClient 
          // Same inputs as case 8 but with preferences before context. The interceptor and hooks
          // are the same cached instances.
          return (T) AppModule_ProvideDemoOkHttpClientFactory.provideDemoOkHttpClient(singletonCImpl.appModule, singletonCImpl.provideSharedPrefsProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.noopDebugInterceptorProvider.get(), singletonCImpl.noopDebugHooksProvider.get());

          case 12: // com.zalteno.dorvenia.data.UserRepository 
          // The module instance goes first, then the regular (13) and demo (16) ApiServices, then
          // preferences.
          return (T) UserModule_ProvideTokenRepoFactory.provideTokenRepo(singletonCImpl.userModule, singletonCImpl.provideAuthApiServiceProvider.get(), singletonCImpl.provideDemoAuthApiServiceProvider.get(), singletonCImpl.provideSharedPrefsProvider.get());

          case 13: // com.zalteno.dorvenia.retrofit.ApiService 
          // Built on the UserModule Retrofit from id 14, not the AppModule one at id 6.
          return (T) UserModule_ProvideAuthApiServiceFactory.provideAuthApiService(singletonCImpl.userModule, singletonCImpl.userRetrofitProvider.get());

          case 14: // retrofit2.Retrofit 
          // Shares Gson with the AppModule Retrofits but uses its own client from id 15.
          return (T) UserModule_ProvideRetrofitFactory.provideRetrofit(singletonCImpl.userModule, singletonCImpl.provideGsonProvider.get(), singletonCImpl.userOkHttpClientProvider.get());

          case 15: // okhttp3.OkHttpClient 
          // Same argument order as case 11: preferences, context, interceptor, hooks.
          return (T) UserModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonCImpl.userModule, singletonCImpl.provideSharedPrefsProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.noopDebugInterceptorProvider.get(), singletonCImpl.noopDebugHooksProvider.get());

          case 16: // com.zalteno.dorvenia.retrofit.ApiService 
          // Demo ApiService for the UserRepository, built on the Retrofit from id 17.
          return (T) UserModule_ProvideDemoAuthApiServiceFactory.provideDemoAuthApiService(singletonCImpl.userModule, singletonCImpl.userDemoRetrofitProvider.get());

          case 17: // retrofit2.Retrofit 
          // Cached Gson plus the user demo client from id 18.
          return (T) UserModule_ProvideDemoRetrofitFactory.provideDemoRetrofit(singletonCImpl.userModule, singletonCImpl.provideGsonProvider.get(), singletonCImpl.userDemoOkHttpClientProvider.get());

          case 18: // okhttp3.OkHttpClient 
          // Fourth client with the same inputs as 11 and 15, kept as a separate cached instance
          // under its own id.
          return (T) UserModule_ProvideDemoOkHttpClientFactory.provideDemoOkHttpClient(singletonCImpl.userModule, singletonCImpl.provideSharedPrefsProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.noopDebugInterceptorProvider.get(), singletonCImpl.noopDebugHooksProvider.get());

          case 19: // com.zalteno.dorvenia.debug.NoopCreateAccountAutofillBus 
          // No dependencies. It is shared by view-model cases 3 and 4.
          return (T) new NoopCreateAccountAutofillBus();

          // Reached only for an id outside 0 to 19. The AssertionError carries the bad id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Per-activity component. Apart from the view-model factory and child builders it only injects
  // activities, and every activity injection sets at least the base-activity preferences member
  // from the singleton.
  private static final class ActivityCImpl extends DorveNiaApp_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self reference passed to the fragment and view builders so they keep this activity as their
     * parent.
     */
    private final ActivityCImpl activityCImpl = this;

    /**
     * The activity parameter is not stored; injection receives the instance as an argument
     * instead.
     */
    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Creates a new factory on every call. It pairs the key map from getViewModelKeys() with a
     * fresh ViewModelCBuilder, so each view-model component it builds has this activity's retained
     * component as its parent.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * A fresh builder on every call. Callers must set both the handle and the lifecycle before
     * build().
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * A fresh fragment builder on every call, fixed to this activity and its ancestors.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * A fresh view builder on every call, for views hosted directly by this activity.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Each public inject method below is the entry an activity calls to receive its members. Each
     * one only forwards to a private helper that returns the same instance and is marked so the
     * unused result raises no warning.
     */
    @Override
    public void injectAddEDocumentActivity(AddEDocumentActivity addEDocumentActivity) {
      injectAddEDocumentActivity2(addEDocumentActivity);
    }

    @Override
    public void injectAddPesticideLicenseActivity(
        AddPesticideLicenseActivity addPesticideLicenseActivity) {
      injectAddPesticideLicenseActivity2(addPesticideLicenseActivity);
    }

    @Override
    public void injectAddSbgLicenseActivity(AddSbgLicenseActivity addSbgLicenseActivity) {
      injectAddSbgLicenseActivity2(addSbgLicenseActivity);
    }

    @Override
    public void injectAddVehicleRegistrationActivity(
        AddVehicleRegistrationActivity addVehicleRegistrationActivity) {
      injectAddVehicleRegistrationActivity2(addVehicleRegistrationActivity);
    }

    @Override
    public void injectAddVehicleTitlesActivity(
        AddVehicleTitlesActivity addVehicleTitlesActivity) {
      injectAddVehicleTitlesActivity2(addVehicleTitlesActivity);
    }

    @Override
    public void injectCDELicenseInstructionsActivity(
        CDELicenseInstructionsActivity cDELicenseInstructionsActivity) {
      injectCDELicenseInstructionsActivity2(cDELicenseInstructionsActivity);
    }

    @Override
    public void injectCDELicensePdfActivity(CDELicensePdfActivity cDELicensePdfActivity) {
      injectCDELicensePdfActivity2(cDELicensePdfActivity);
    }

    @Override
    public void injectCameraAccessActivity(CameraAccessActivity cameraAccessActivity) {
      injectCameraAccessActivity2(cameraAccessActivity);
    }

    @Override
    public void injectCameraPreviewActivity(CameraPreviewActivity cameraPreviewActivity) {
      injectCameraPreviewActivity2(cameraPreviewActivity);
    }

    @Override
    public void injectChangePasswordActivity(ChangePasswordActivity changePasswordActivity) {
      injectChangePasswordActivity2(changePasswordActivity);
    }

    @Override
    public void injectCheckMFAActivity(CheckMFAActivity checkMFAActivity) {
      injectCheckMFAActivity2(checkMFAActivity);
    }

    @Override
    public void injectComboLicenseActivity(ComboLicenseActivity comboLicenseActivity) {
      injectComboLicenseActivity2(comboLicenseActivity);
    }

    @Override
    public void injectContactUsActivity(ContactUsActivity contactUsActivity) {
      injectContactUsActivity2(contactUsActivity);
    }

    @Override
    public void injectCreateAccountBarCodeScanningActivity(
        CreateAccountBarCodeScanningActivity createAccountBarCodeScanningActivity) {
      injectCreateAccountBarCodeScanningActivity2(createAccountBarCodeScanningActivity);
    }

    @Override
    public void injectCreateAccountLoginInfoActivity(
        CreateAccountLoginInfoActivity createAccountLoginInfoActivity) {
      injectCreateAccountLoginInfoActivity2(createAccountLoginInfoActivity);
    }

    @Override
    public void injectCreateAccountReviewInfoActivity(
        CreateAccountReviewInfoActivity createAccountReviewInfoActivity) {
      injectCreateAccountReviewInfoActivity2(createAccountReviewInfoActivity);
    }

    @Override
    public void injectCustomScannerActivity(CustomScannerActivity customScannerActivity) {
      injectCustomScannerActivity2(customScannerActivity);
    }

    /**
     * Forwards to the helper that sets three members, more than any other activity here.
     */
    @Override
    public void injectDashboardActivity(DashboardActivity dashboardActivity) {
      injectDashboardActivity2(dashboardActivity);
    }

    @Override
    public void injectDeleteMyAccountActivity(
        DeleteMyAccountActivity deleteMyAccountActivity) {
      injectDeleteMyAccountActivity2(deleteMyAccountActivity);
    }

    @Override
    public void injectDeleteMyAccountFeedbackActivity(
        DeleteMyAccountFeedbackActivity deleteMyAccountFeedbackActivity) {
      injectDeleteMyAccountFeedbackActivity2(deleteMyAccountFeedbackActivity);
    }

    @Override
    public void injectDmvServicesActivity(DmvServicesActivity dmvServicesActivity) {
      injectDmvServicesActivity2(dmvServicesActivity);
    }

    @Override
    public void injectDriverLicenseActivity(DriverLicenseActivity driverLicenseActivity) {
      injectDriverLicenseActivity2(driverLicenseActivity);
    }

    @Override
    public void injectEDocumentActivity(EDocumentActivity eDocumentActivity) {
      injectEDocumentActivity2(eDocumentActivity);
    }

    @Override
    public void injectEditDigitalIdActivity(EditDigitalIdActivity editDigitalIdActivity) {
      injectEditDigitalIdActivity2(editDigitalIdActivity);
    }

    @Override
    public void injectEdocumentsListActivity(
        EdocumentsListActivity edocumentsListActivity) {
      injectEdocumentsListActivity2(edocumentsListActivity);
    }

    @Override
    public void injectFacetecActivity(FacetecActivity facetecActivity) {
      injectFacetecActivity2(facetecActivity);
    }

    @Override
    public void injectFishingLicenseActivity(FishingLicenseActivity fishingLicenseActivity) {
      injectFishingLicenseActivity2(fishingLicenseActivity);
    }

    @Override
    public void injectForgotPasswordActivity(ForgotPasswordActivity forgotPasswordActivity) {
      injectForgotPasswordActivity2(forgotPasswordActivity);
    }

    @Override
    public void injectForgotUserNameActivity(ForgotUserNameActivity forgotUserNameActivity) {
      injectForgotUserNameActivity2(forgotUserNameActivity);
    }

    @Override
    public void injectGetFishingLicenseActivity(
        GetFishingLicenseActivity getFishingLicenseActivity) {
      injectGetFishingLicenseActivity2(getFishingLicenseActivity);
    }

    @Override
    public void injectHelpActivity(HelpActivity helpActivity) {
      injectHelpActivity2(helpActivity);
    }

    @Override
    public void injectHunterEducationCardListActivity(
        HunterEducationCardListActivity hunterEducationCardListActivity) {
      injectHunterEducationCardListActivity2(hunterEducationCardListActivity);
    }

    @Override
    public void injectIdVerifierActivity(IdVerifierActivity idVerifierActivity) {
      injectIdVerifierActivity2(idVerifierActivity);
    }

    @Override
    public void injectInsuranceActivity(InsuranceActivity insuranceActivity) {
      injectInsuranceActivity2(insuranceActivity);
    }

    @Override
    public void injectInsuranceCardsVehicleListActivity(
        InsuranceCardsVehicleListActivity insuranceCardsVehicleListActivity) {
      injectInsuranceCardsVehicleListActivity2(insuranceCardsVehicleListActivity);
    }

    @Override
    public void injectLicenseAgreementActivity(
        LicenseAgreementActivity licenseAgreementActivity) {
      injectLicenseAgreementActivity2(licenseAgreementActivity);
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
      injectLoginActivity2(loginActivity);
    }

    @Override
    public void injectLoginPageActivity(LoginPageActivity loginPageActivity) {
      injectLoginPageActivity2(loginPageActivity);
    }

    @Override
    public void injectManagePaymentOptionsActivity(
        ManagePaymentOptionsActivity managePaymentOptionsActivity) {
      injectManagePaymentOptionsActivity2(managePaymentOptionsActivity);
    }

    @Override
    public void injectMdlActivity(MdlActivity mdlActivity) {
      injectMdlActivity2(mdlActivity);
    }

    @Override
    public void injectMerchantQRRequiredFieldsActivity(
        MerchantQRRequiredFieldsActivity merchantQRRequiredFieldsActivity) {
      injectMerchantQRRequiredFieldsActivity2(merchantQRRequiredFieldsActivity);
    }

    @Override
    public void injectNotificationSettingsActivity(
        NotificationSettingsActivity notificationSettingsActivity) {
      injectNotificationSettingsActivity2(notificationSettingsActivity);
    }

    @Override
    public void injectParksAndWildLifeActivity(
        ParksAndWildLifeActivity parksAndWildLifeActivity) {
      injectParksAndWildLifeActivity2(parksAndWildLifeActivity);
    }

    @Override
    public void injectPesticideLicenseActivity(
        PesticideLicenseActivity pesticideLicenseActivity) {
      injectPesticideLicenseActivity2(pesticideLicenseActivity);
    }

    @Override
    public void injectProfileActivity(ProfileActivity profileActivity) {
      injectProfileActivity2(profileActivity);
    }

    @Override
    public void injectProminentDisclosureActivity(
        ProminentDisclosureActivity prominentDisclosureActivity) {
      injectProminentDisclosureActivity2(prominentDisclosureActivity);
    }

    @Override
    public void injectQrCodeScanHistoryActivity(
        QrCodeScanHistoryActivity qrCodeScanHistoryActivity) {
      injectQrCodeScanHistoryActivity2(qrCodeScanHistoryActivity);
    }

    @Override
    public void injectReceiveFileActivity(ReceiveFileActivity receiveFileActivity) {
      injectReceiveFileActivity2(receiveFileActivity);
    }

    @Override
    public void injectRenewServiceWebActivity(
        RenewServiceWebActivity renewServiceWebActivity) {
      injectRenewServiceWebActivity2(renewServiceWebActivity);
    }

    @Override
    public void injectReportErrorActivity(ReportErrorActivity reportErrorActivity) {
      injectReportErrorActivity2(reportErrorActivity);
    }

    @Override
    public void injectSalesTaxLookupActivity(SalesTaxLookupActivity salesTaxLookupActivity) {
      injectSalesTaxLookupActivity2(salesTaxLookupActivity);
    }

    @Override
    public void injectSbgLicensesListActivity(
        SbgLicensesListActivity sbgLicensesListActivity) {
      injectSbgLicensesListActivity2(sbgLicensesListActivity);
    }

    @Override
    public void injectSearchActivity(SearchActivity searchActivity) {
      injectSearchActivity2(searchActivity);
    }

    @Override
    public void injectServicesActivity(ServicesActivity servicesActivity) {
      injectServicesActivity2(servicesActivity);
    }

    /**
     * Forwards to the helper that sets the base member and an injectMPreferences member.
     */
    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
      injectSplashActivity2(splashActivity);
    }

    @Override
    public void injectUpdateIdDocActivity(UpdateIdDocActivity updateIdDocActivity) {
      injectUpdateIdDocActivity2(updateIdDocActivity);
    }

    @Override
    public void injectUpdateVerificationMethodActivity(
        UpdateVerificationMethodActivity updateVerificationMethodActivity) {
      injectUpdateVerificationMethodActivity2(updateVerificationMethodActivity);
    }

    @Override
    public void injectVaccinationCardActivity(
        VaccinationCardActivity vaccinationCardActivity) {
      injectVaccinationCardActivity2(vaccinationCardActivity);
    }

    @Override
    public void injectVaccinationCardInstructionActivity(
        VaccinationCardInstructionActivity vaccinationCardInstructionActivity) {
      injectVaccinationCardInstructionActivity2(vaccinationCardInstructionActivity);
    }

    @Override
    public void injectVaccinationCardQRActivity(
        VaccinationCardQRActivity vaccinationCardQRActivity) {
      injectVaccinationCardQRActivity2(vaccinationCardQRActivity);
    }

    @Override
    public void injectVaccineRecordActivity(VaccineRecordActivity vaccineRecordActivity) {
      injectVaccineRecordActivity2(vaccineRecordActivity);
    }

    @Override
    public void injectVehicleRegistrationListActivity(
        VehicleRegistrationListActivity vehicleRegistrationListActivity) {
      injectVehicleRegistrationListActivity2(vehicleRegistrationListActivity);
    }

    @Override
    public void injectVehicleRegistrationPdfActivity(
        VehicleRegistrationPdfActivity vehicleRegistrationPdfActivity) {
      injectVehicleRegistrationPdfActivity2(vehicleRegistrationPdfActivity);
    }

    @Override
    public void injectVehicleTitlePdfActivity(VehicleTitlePdfActivity vehicleTitlePdfActivity) {
      injectVehicleTitlePdfActivity2(vehicleTitlePdfActivity);
    }

    @Override
    public void injectVehicleTitlesActivity(VehicleTitlesActivity vehicleTitlesActivity) {
      injectVehicleTitlesActivity2(vehicleTitlesActivity);
    }

    @Override
    public void injectVerifyDeleteAccountMfaActivity(
        VerifyDeleteAccountMfaActivity verifyDeleteAccountMfaActivity) {
      injectVerifyDeleteAccountMfaActivity2(verifyDeleteAccountMfaActivity);
    }

    /**
     * Forwards to the only activity helper that also receives SessionSetupUseCase.
     */
    @Override
    public void injectWalletActivity(WalletActivity walletActivity) {
      injectWalletActivity2(walletActivity);
    }

    @Override
    public void injectWelcomeBackActivity(WelcomeBackActivity welcomeBackActivity) {
      injectWelcomeBackActivity2(welcomeBackActivity);
    }

    /**
     * Sets only the base-activity member. It reads the singleton MyPreferences, which is built on
     * first use.
     */
    @CanIgnoreReturnValue
    private AddEDocumentActivity injectAddEDocumentActivity2(AddEDocumentActivity instance) {
      BaseActivity_MembersInjector.injectMyPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      return instance;
    }

    /**
     * Sets the base-activity member first and then the activity's own preferences member. Both
     * receive the same MyPreferences instance.
     */
    @CanIgnoreReturnValue
    private AddPesticideLicenseActivity injectAddPesticideLicenseActivity2(
        AddPesticideLicenseActivity instance) {
      BaseActivity_MembersInjector.injectMyPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      AddPesticideLicenseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      return instance;
    }

    /**
     * Base member first, then the subclass member, both from the one cached MyPreferences.
     */
    @CanIgnoreReturnValue
    private AddSbgLicenseActivity injectAddSbgLicenseActivity2(AddSbgLicenseActivity instance) {
      BaseActivity_MembersInjector.injectMyPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      AddSbgLicenseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      return instance;
    }

    /**
     * Two members set to one shared MyPreferences object, the base one first.
     */
    @CanIgnoreReturnValue
    private AddVehicleRegistrationActivity injectAddVehicleRegistrationActivity2(
        AddVehicleRegistrationActivity instance) {
      BaseActivity_MembersInjector.injectMyPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      AddVehicleRegistrationActivity_MembersInjector.injectPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      return instance;
    }

    /**
     * Base-activity member, then the activity's own preferences member, both from the same
     * singleton.
     */
    @CanIgnoreReturnValue
    private AddVehicleTitlesActivity injectAddVehicleTitlesActivity2(
        AddVehicleTitlesActivity instance) {
      BaseActivity_MembersInjector.injectMyPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      AddVehicleTitlesActivity_MembersInjector.injectPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      return instance;
    }

    /**
     * Same two-step pattern: the base member, then the subclass member, with one MyPreferences
     * instance.
     */
    @CanIgnoreReturnValue
    private CDELicenseInstructionsActivity injectCDELicenseInstructionsActivity2(
        CDELicenseInstructionsActivity instance) {
      BaseActivity_MembersInjector.injectMyPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      CDELicenseInstructionsActivity_MembersInjector.injectPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      return instance;
    }

    /**
     * Both members receive the same MyPreferences. A change made through one is seen through the
     * other.
     */
    @CanIgnoreReturnValue
    private CDELicensePdfActivity injectCDELicensePdfActivity2(CDELicensePdfActivity instance) {
      BaseActivity_MembersInjector.injectMyPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      CDELicensePdfActivity_MembersInjector.injectPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      return instance;
    }

    /**
     * This activity's own member is set by injectMPreferences rather than injectPreferences, after
     * the base member. Both get the same object.
     */
    @CanIgnoreReturnValue
    private CameraAccessActivity injectCameraAccessActivity2(CameraAccessActivity instance) {
      BaseActivity_MembersInjector.injectMyPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      CameraAccessActivity_MembersInjector.injectMPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      return instance;
    }

    /**
     * Only the base-activity member is set; no activity-specific injector runs.
     */
    @CanIgnoreReturnValue
    private CameraPreviewActivity injectCameraPreviewActivity2(CameraPreviewActivity instance) {
      BaseActivity_MembersInjector.injectMyPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      return instance;
    }

    /**
     * Only the base member is set, from the singleton MyPreferences.
     */
    @CanIgnoreReturnValue
    private ChangePasswordActivity injectChangePasswordActivity2(ChangePasswordActivity instance) {
      BaseActivity_MembersInjector.injectMyPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      return instance;
    }

    /**
     * Only the base member is set.
     */
    @CanIgnoreReturnValue
    private CheckMFAActivity injectCheckMFAActivity2(CheckMFAActivity instance) {
      BaseActivity_MembersInjector.injectMyPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      return instance;
    }

    /**
     * Base member, then the activity's own preferences member, both from the same singleton.
     */
    @CanIgnoreReturnValue
    private ComboLicenseActivity injectComboLicenseActivity2(ComboLicenseActivity instance) {
      BaseActivity_MembersInjector.injectMyPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      ComboLicenseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      return instance;
    }

    /**
     * Uses injectMPreferences for the subclass member, after the base member.
     */
    @CanIgnoreReturnValue
    private ContactUsActivity injectContactUsActivity2(ContactUsActivity instance) {
      BaseActivity_MembersInjector.injectMyPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      ContactUsActivity_MembersInjector.injectMPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      return instance;
    }

    /**
     * Only the base member is set; nothing specific to this activity is injected.
     */
    @CanIgnoreReturnValue
    private CreateAccountBarCodeScanningActivity injectCreateAccountBarCodeScanningActivity2(
        CreateAccountBarCodeScanningActivity instance) {
      BaseActivity_MembersInjector.injectMyPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      return instance;
    }

    /**
     * Base member, then injectMPreferences, both with one MyPreferences instance.
     */
    @CanIgnoreReturnValue
    private CreateAccountLoginInfoActivity injectCreateAccountLoginInfoActivity2(
        CreateAccountLoginInfoActivity instance) {
      BaseActivity_MembersInjector.injectMyPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      CreateAccountLoginInfoActivity_MembersInjector.injectMPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      return instance;
    }

    /**
     * Base member, then injectMPreferences, both with the same object.
     */
    @CanIgnoreReturnValue
    private CreateAccountReviewInfoActivity injectCreateAccountReviewInfoActivity2(
        CreateAccountReviewInfoActivity instance) {
      BaseActivity_MembersInjector.injectMyPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      CreateAccountReviewInfoActivity_MembersInjector.injectMPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      return instance;
    }

    /**
     * Base member, then injectMPreferences, both from the singleton.
     */
    @CanIgnoreReturnValue
    private CustomScannerActivity injectCustomScannerActivity2(CustomScannerActivity instance) {
      BaseActivity_MembersInjector.injectMyPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      CustomScannerActivity_MembersInjector.injectMPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      return instance;
    }

    /**
     * Sets three members, all to the one MyPreferences instance: the base member, then the
     * injectPreferences member, then the injectMPreferences member.
     */
    @CanIgnoreReturnValue
    private DashboardActivity injectDashboardActivity2(DashboardActivity instance) {
      BaseActivity_MembersInjector.injectMyPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      DashboardActivity_MembersInjector.injectPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      // The third assignment uses the same cached object, so all three members refer to a single
      // preferences instance.
      DashboardActivity_MembersInjector.injectMPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      return instance;
    }

    /**
     * Base member, then the activity's injectPreferences member.
     */
    @CanIgnoreReturnValue
    private DeleteMyAccountActivity injectDeleteMyAccountActivity2(
        DeleteMyAccountActivity instance) {
      BaseActivity_MembersInjector.injectMyPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      DeleteMyAccountActivity_MembersInjector.injectPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      return instance;
    }

    /**
     * Base member, then injectMPreferences, with the same singleton.
     */
    @CanIgnoreReturnValue
    private DeleteMyAccountFeedbackActivity injectDeleteMyAccountFeedbackActivity2(
        DeleteMyAccountFeedbackActivity instance) {
      BaseActivity_MembersInjector.injectMyPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      DeleteMyAccountFeedbackActivity_MembersInjector.injectMPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      return instance;
    }

    /**
     * Only the base member is set.
     */
    @CanIgnoreReturnValue
    private DmvServicesActivity injectDmvServicesActivity2(DmvServicesActivity instance) {
      BaseActivity_MembersInjector.injectMyPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      return instance;
    }

    /**
     * Base member, then the activity's own preferences member, both from the singleton.
     */
    @CanIgnoreReturnValue
    private DriverLicenseActivity injectDriverLicenseActivity2(DriverLicenseActivity instance) {
      BaseActivity_MembersInjector.injectMyPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      DriverLicenseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      return instance;
    }

    /**
     * Two members, one MyPreferences instance, the base member first.
     */
    @CanIgnoreReturnValue
    private EDocumentActivity injectEDocumentActivity2(EDocumentActivity instance) {
      BaseActivity_MembersInjector.injectMyPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      EDocumentActivity_MembersInjector.injectPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      return instance;
    }

    /**
     * Base member, then the activity's own preferences member.
     */
    @CanIgnoreReturnValue
    private EditDigitalIdActivity injectEditDigitalIdActivity2(EditDigitalIdActivity instance) {
      BaseActivity_MembersInjector.injectMyPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      EditDigitalIdActivity_MembersInjector.injectPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      return instance;
    }

    /**
     * Base member, then injectPreferences, both with the same object.
     */
    @CanIgnoreReturnValue
    private EdocumentsListActivity injectEdocumentsListActivity2(EdocumentsListActivity instance) {
      BaseActivity_MembersInjector.injectMyPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      EdocumentsListActivity_MembersInjector.injectPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      return instance;
    }

    /**
     * Base member, then the activity's own preferences member, both from the singleton.
     */
    @CanIgnoreReturnValue
    private FacetecActivity injectFacetecActivity2(FacetecActivity instance) {
      BaseActivity_MembersInjector.injectMyPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      FacetecActivity_MembersInjector.injectPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      return instance;
    }

    /**
     * Base member, then injectPreferences.
     */
    @CanIgnoreReturnValue
    private FishingLicenseActivity injectFishingLicenseActivity2(FishingLicenseActivity instance) {
      BaseActivity_MembersInjector.injectMyPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      FishingLicenseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      return instance;
    }

    /**
     * Only the base member is set; the fragments this activity hosts get nothing from
     * FragmentCImpl either.
     */
    @CanIgnoreReturnValue
    private ForgotPasswordActivity injectForgotPasswordActivity2(ForgotPasswordActivity instance) {
      BaseActivity_MembersInjector.injectMyPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      return instance;
    }

    /**
     * Only the base member is set.
     */
    @CanIgnoreReturnValue
    private ForgotUserNameActivity injectForgotUserNameActivity2(ForgotUserNameActivity instance) {
      BaseActivity_MembersInjector.injectMyPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      return instance;
    }

    /**
     * Base member, then injectPreferences, both with the singleton instance.
     */
    @CanIgnoreReturnValue
    private GetFishingLicenseActivity injectGetFishingLicenseActivity2(
        GetFishingLicenseActivity instance) {
      BaseActivity_MembersInjector.injectMyPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      GetFishingLicenseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      return instance;
    }

    /**
     * Only the base member is set.
     */
    @CanIgnoreReturnValue
    private HelpActivity injectHelpActivity2(HelpActivity instance) {
      BaseActivity_MembersInjector.injectMyPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      return instance;
    }

    /**
     * Base member, then the activity's own preferences member.
     */
    @CanIgnoreReturnValue
    private HunterEducationCardListActivity injectHunterEducationCardListActivity2(
        HunterEducationCardListActivity instance) {
      BaseActivity_MembersInjector.injectMyPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      HunterEducationCardListActivity_MembersInjector.injectPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      return instance;
    }

    /**
     * Only the base member is set.
     */
    @CanIgnoreReturnValue
    private IdVerifierActivity injectIdVerifierActivity2(IdVerifierActivity instance) {
      BaseActivity_MembersInjector.injectMyPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      return instance;
    }

    /**
     * Base member, then injectPreferences, one shared instance.
     */
    @CanIgnoreReturnValue
    private InsuranceActivity injectInsuranceActivity2(InsuranceActivity instance) {
      BaseActivity_MembersInjector.injectMyPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      InsuranceActivity_MembersInjector.injectPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      return instance;
    }

    /**
     * Base member, then injectPreferences.
     */
    @CanIgnoreReturnValue
    private InsuranceCardsVehicleListActivity injectInsuranceCardsVehicleListActivity2(
        InsuranceCardsVehicleListActivity instance) {
      BaseActivity_MembersInjector.injectMyPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      InsuranceCardsVehicleListActivity_MembersInjector.injectPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      return instance;
    }

    /**
     * Only the base member is set.
     */
    @CanIgnoreReturnValue
    private LicenseAgreementActivity injectLicenseAgreementActivity2(
        LicenseAgreementActivity instance) {
      BaseActivity_MembersInjector.injectMyPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      return instance;
    }

    /**
     * Base member, then injectMPreferences, both with the same object.
     */
    @CanIgnoreReturnValue
    private LoginActivity injectLoginActivity2(LoginActivity instance) {
      BaseActivity_MembersInjector.injectMyPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      LoginActivity_MembersInjector.injectMPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      return instance;
    }

    /**
     * Only the base member is set. The LoginPageFragment inside it gets its own member through
     * FragmentCImpl.
     */
    @CanIgnoreReturnValue
    private LoginPageActivity injectLoginPageActivity2(LoginPageActivity instance) {
      BaseActivity_MembersInjector.injectMyPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      return instance;
    }

    /**
     * Base member, then injectPreferences.
     */
    @CanIgnoreReturnValue
    private ManagePaymentOptionsActivity injectManagePaymentOptionsActivity2(
        ManagePaymentOptionsActivity instance) {
      BaseActivity_MembersInjector.injectMyPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      ManagePaymentOptionsActivity_MembersInjector.injectPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      return instance;
    }

    /**
     * Only the base member is set. Its view model reads MyPreferences separately through
     * view-model case 25.
     */
    @CanIgnoreReturnValue
    private MdlActivity injectMdlActivity2(MdlActivity instance) {
      BaseActivity_MembersInjector.injectMyPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      return instance;
    }

    /**
     * Base member, then the activity's own preferences member.
     */
    @CanIgnoreReturnValue
    private MerchantQRRequiredFieldsActivity injectMerchantQRRequiredFieldsActivity2(
        MerchantQRRequiredFieldsActivity instance) {
      BaseActivity_MembersInjector.injectMyPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      MerchantQRRequiredFieldsActivity_MembersInjector.injectPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      return instance;
    }

    /**
     * Only the base member is set.
     */
    @CanIgnoreReturnValue
    private NotificationSettingsActivity injectNotificationSettingsActivity2(
        NotificationSettingsActivity instance) {
      BaseActivity_MembersInjector.injectMyPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      return instance;
    }

    /**
     * Base member, then injectPreferences.
     */
    @CanIgnoreReturnValue
    private ParksAndWildLifeActivity injectParksAndWildLifeActivity2(
        ParksAndWildLifeActivity instance) {
      BaseActivity_MembersInjector.injectMyPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      ParksAndWildLifeActivity_MembersInjector.injectPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      return instance;
    }

    /**
     * Base member, then injectPreferences, one instance for both.
     */
    @CanIgnoreReturnValue
    private PesticideLicenseActivity injectPesticideLicenseActivity2(
        PesticideLicenseActivity instance) {
      BaseActivity_MembersInjector.injectMyPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      PesticideLicenseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      return instance;
    }

    /**
     * Base member, then injectMPreferences.
     */
    @CanIgnoreReturnValue
    private ProfileActivity injectProfileActivity2(ProfileActivity instance) {
      BaseActivity_MembersInjector.injectMyPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      ProfileActivity_MembersInjector.injectMPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      return instance;
    }

    /**
     * Base member, then injectMPreferences.
     */
    @CanIgnoreReturnValue
    private ProminentDisclosureActivity injectProminentDisclosureActivity2(
        ProminentDisclosureActivity instance) {
      BaseActivity_MembersInjector.injectMyPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      ProminentDisclosureActivity_MembersInjector.injectMPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      return instance;
    }

    /**
     * Only the base member is set.
     */
    @CanIgnoreReturnValue
    private QrCodeScanHistoryActivity injectQrCodeScanHistoryActivity2(
        QrCodeScanHistoryActivity instance) {
      BaseActivity_MembersInjector.injectMyPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      return instance;
    }

    /**
     * Only the base member is set.
     */
    @CanIgnoreReturnValue
    private ReceiveFileActivity injectReceiveFileActivity2(ReceiveFileActivity instance) {
      BaseActivity_MembersInjector.injectMyPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      return instance;
    }

    /**
     * Base member, then injectPreferences.
     */
    @CanIgnoreReturnValue
    private RenewServiceWebActivity injectRenewServiceWebActivity2(
        RenewServiceWebActivity instance) {
      BaseActivity_MembersInjector.injectMyPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      RenewServiceWebActivity_MembersInjector.injectPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      return instance;
    }

    /**
     * Base member, then injectPreferences.
     */
    @CanIgnoreReturnValue
    private ReportErrorActivity injectReportErrorActivity2(ReportErrorActivity instance) {
      BaseActivity_MembersInjector.injectMyPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      ReportErrorActivity_MembersInjector.injectPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      return instance;
    }

    /**
     * Only the base member is set.
     */
    @CanIgnoreReturnValue
    private SalesTaxLookupActivity injectSalesTaxLookupActivity2(SalesTaxLookupActivity instance) {
      BaseActivity_MembersInjector.injectMyPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      return instance;
    }

    /**
     * Base member, then the activity's own preferences member.
     */
    @CanIgnoreReturnValue
    private SbgLicensesListActivity injectSbgLicensesListActivity2(
        SbgLicensesListActivity instance) {
      BaseActivity_MembersInjector.injectMyPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      SbgLicensesListActivity_MembersInjector.injectPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      return instance;
    }

    /**
     * Base member, then injectMPreferences.
     */
    @CanIgnoreReturnValue
    private SearchActivity injectSearchActivity2(SearchActivity instance) {
      BaseActivity_MembersInjector.injectMyPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      SearchActivity_MembersInjector.injectMPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      return instance;
    }

    /**
     * Base member, then injectMPreferences.
     */
    @CanIgnoreReturnValue
    private ServicesActivity injectServicesActivity2(ServicesActivity instance) {
      BaseActivity_MembersInjector.injectMyPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      ServicesActivity_MembersInjector.injectMPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      return instance;
    }

    /**
     * Base member, then injectMPreferences. If this is the first injection in the process, the
     * first get() here builds MyPreferences.
     */
    @CanIgnoreReturnValue
    private SplashActivity injectSplashActivity2(SplashActivity instance) {
      BaseActivity_MembersInjector.injectMyPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      SplashActivity_MembersInjector.injectMPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      return instance;
    }

    /**
     * Only the base member is set.
     */
    @CanIgnoreReturnValue
    private UpdateIdDocActivity injectUpdateIdDocActivity2(UpdateIdDocActivity instance) {
      BaseActivity_MembersInjector.injectMyPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      return instance;
    }

    /**
     * Only the base member is set.
     */
    @CanIgnoreReturnValue
    private UpdateVerificationMethodActivity injectUpdateVerificationMethodActivity2(
        UpdateVerificationMethodActivity instance) {
      BaseActivity_MembersInjector.injectMyPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      return instance;
    }

    /**
     * Base member, then injectPreferences.
     */
    @CanIgnoreReturnValue
    private VaccinationCardActivity injectVaccinationCardActivity2(
        VaccinationCardActivity instance) {
      BaseActivity_MembersInjector.injectMyPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      VaccinationCardActivity_MembersInjector.injectPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      return instance;
    }

    /**
     * Only the base member is set.
     */
    @CanIgnoreReturnValue
    private VaccinationCardInstructionActivity injectVaccinationCardInstructionActivity2(
        VaccinationCardInstructionActivity instance) {
      BaseActivity_MembersInjector.injectMyPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      return instance;
    }

    /**
     * Base member, then injectPreferences.
     */
    @CanIgnoreReturnValue
    private VaccinationCardQRActivity injectVaccinationCardQRActivity2(
        VaccinationCardQRActivity instance) {
      BaseActivity_MembersInjector.injectMyPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      VaccinationCardQRActivity_MembersInjector.injectPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      return instance;
    }

    /**
     * Base member, then injectPreferences.
     */
    @CanIgnoreReturnValue
    private VaccineRecordActivity injectVaccineRecordActivity2(VaccineRecordActivity instance) {
      BaseActivity_MembersInjector.injectMyPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      VaccineRecordActivity_MembersInjector.injectPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      return instance;
    }

    /**
     * Base member, then injectPreferences.
     */
    @CanIgnoreReturnValue
    private VehicleRegistrationListActivity injectVehicleRegistrationListActivity2(
        VehicleRegistrationListActivity instance) {
      BaseActivity_MembersInjector.injectMyPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      VehicleRegistrationListActivity_MembersInjector.injectPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      return instance;
    }

    /**
     * Base member, then injectMPreferences.
     */
    @CanIgnoreReturnValue
    private VehicleRegistrationPdfActivity injectVehicleRegistrationPdfActivity2(
        VehicleRegistrationPdfActivity instance) {
      BaseActivity_MembersInjector.injectMyPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      VehicleRegistrationPdfActivity_MembersInjector.injectMPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      return instance;
    }

    /**
     * Base member, then injectPreferences.
     */
    @CanIgnoreReturnValue
    private VehicleTitlePdfActivity injectVehicleTitlePdfActivity2(
        VehicleTitlePdfActivity instance) {
      BaseActivity_MembersInjector.injectMyPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      VehicleTitlePdfActivity_MembersInjector.injectPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      return instance;
    }

    /**
     * Base member, then injectPreferences.
     */
    @CanIgnoreReturnValue
    private VehicleTitlesActivity injectVehicleTitlesActivity2(VehicleTitlesActivity instance) {
      BaseActivity_MembersInjector.injectMyPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      VehicleTitlesActivity_MembersInjector.injectPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      return instance;
    }

    /**
     * Base member, then injectPreferences.
     */
    @CanIgnoreReturnValue
    private VerifyDeleteAccountMfaActivity injectVerifyDeleteAccountMfaActivity2(
        VerifyDeleteAccountMfaActivity instance) {
      BaseActivity_MembersInjector.injectMyPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      VerifyDeleteAccountMfaActivity_MembersInjector.injectPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      return instance;
    }

    /**
     * Sets two preference members and then the SessionSetupUseCase. If the use case has not been
     * built yet, this call also builds the AuthRepository and both AppModule network stacks (ids 4
     * to 11) before the activity finishes injection.
     */
    @CanIgnoreReturnValue
    private WalletActivity injectWalletActivity2(WalletActivity instance) {
      BaseActivity_MembersInjector.injectMyPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      WalletActivity_MembersInjector.injectPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      // The use case comes from the singleton, so this activity and the view model from case 3
      // share one instance.
      WalletActivity_MembersInjector.injectSessionSetupUseCase(instance, singletonCImpl.sessionSetupUseCaseProvider.get());
      return instance;
    }

    /**
     * Base member, then injectMPreferences, both with the same object.
     */
    @CanIgnoreReturnValue
    private WelcomeBackActivity injectWelcomeBackActivity2(WelcomeBackActivity instance) {
      BaseActivity_MembersInjector.injectMyPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      WelcomeBackActivity_MembersInjector.injectMPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      return instance;
    }

    /**
     * Maps each view-model class name to the Boolean from its KeyModule.provide(). The keys should
     * be the same set as in ViewModelCImpl's getHiltViewModelMap(): a class listed here but
     * missing there would have no provider to build it. The expected size of 42 matches that map.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(42).put(LazyClassKeyProvider.com_zalteno_dorvenia_ui_wallet_eDocuments_AddDocumentViewModel, AddDocumentViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zalteno_dorvenia_viewmodel_wallet_AddVehicleRegistrationViewModel, AddVehicleRegistrationViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zalteno_dorvenia_ui_more_changePassword_ChangePasswordViewModel, ChangePasswordViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zalteno_dorvenia_viewmodel_createAccount_CreateAccountLoginInfoViewModel, CreateAccountLoginInfoViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zalteno_dorvenia_viewmodel_createAccount_CreateAccountProofDocumentViewModel, CreateAccountProofDocumentViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zalteno_dorvenia_ui_createAccount_CreateAccountRegisterMFAViewModel, CreateAccountRegisterMFAViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zalteno_dorvenia_viewmodel_createAccount_CreateAccountReviewInfoViewModel, CreateAccountReviewInfoViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zalteno_dorvenia_ui_dashboard_dmvServices_DMVServicesViewModel, DMVServicesViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zalteno_dorvenia_ui_dashboard_DashboardViewModel, DashboardViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zalteno_dorvenia_ui_more_deleteMyAccount_DeleteAccountViewModel, DeleteAccountViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zalteno_dorvenia_ui_more_deleteMyAccount_DeleteMyAccountViewModel, DeleteMyAccountViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zalteno_dorvenia_ui_wallet_parksAndWildlife_fishingLicense_DigitalWalletLicenseViewModel, DigitalWalletLicenseViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zalteno_dorvenia_viewmodel_DownloadFileViewModel, DownloadFileViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zalteno_dorvenia_ui_wallet_eDocuments_EDocumentsViewModel, EDocumentsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zalteno_dorvenia_viewmodel_faq_FaqViewModel, FaqViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zalteno_dorvenia_viewmodel_smartDirectory_FavoritesViewModel, FavoritesViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zalteno_dorvenia_ui_forgotPassword_ForgotPasswordValidateViewModel, ForgotPasswordValidateViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zalteno_dorvenia_ui_forgotPassword_ForgotPasswordVerifyOtpViewModel, ForgotPasswordVerifyOtpViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zalteno_dorvenia_viewmodel_forgotPassword_ForgotPasswordViewModel, ForgotPasswordViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zalteno_dorvenia_ui_forgotUserName_ForgotUserNameViewModel, ForgotUserNameViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zalteno_dorvenia_ui_wallet_insurance_InsuranceCardViewModel, InsuranceCardViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zalteno_dorvenia_viewmodel_LoggedOutViewModel, LoggedOutViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zalteno_dorvenia_ui_login_LoginPageViewModel, LoginPageViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zalteno_dorvenia_viewmodel_login_LoginViewModel, LoginViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zalteno_dorvenia_viewmodel_dashboard_ManagePaymentOptionsViewModel, ManagePaymentOptionsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zalteno_dorvenia_ui_wallet_mdl_MdlViewModel, MdlViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zalteno_dorvenia_ui_wallet_merchantQRScanner_MerchantShareViewModel, MerchantShareViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zalteno_dorvenia_viewmodel_notificationSettings_NotificationSettingsViewModel, NotificationSettingsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zalteno_dorvenia_viewmodel_dashboard_NotificationViewModel, NotificationViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zalteno_dorvenia_viewmodel_profile_ProfileViewModel, ProfileViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zalteno_dorvenia_ui_more_qrScanHistory_QrCodeScanHistoryViewModel, QrCodeScanHistoryViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zalteno_dorvenia_viewmodel_dashboard_RenewServiceViewModel, RenewServiceViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zalteno_dorvenia_viewmodel_smartDirectory_SearchScreenViewModel, SearchScreenViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zalteno_dorvenia_viewmodel_dashboard_ServicesViewModel, ServicesViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zalteno_dorvenia_viewmodel_splash_SplashViewModel, SplashViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zalteno_dorvenia_viewmodel_smartDirectory_StateServicesViewModel, StateServicesViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zalteno_dorvenia_ui_wallet_updateIdDoc_UpdateIdDocViewModel, UpdateIdDocViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zalteno_dorvenia_ui_login_UpdateVerificationMethodViewModel, UpdateVerificationMethodViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zalteno_dorvenia_ui_wallet_vaccinationCard_VaccinationCardViewModel, VaccinationCardViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zalteno_dorvenia_viewmodel_wallet_VehicleRegistrationViewModel, VehicleRegistrationViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zalteno_dorvenia_ui_login_verifyOtp_VerifyLoginMfaViewModel, VerifyLoginMfaViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zalteno_dorvenia_viewmodel_dashboard_WalletViewModel, WalletViewModel_HiltModules.KeyModule.provide()).build());
    }

    /**
     * A separate copy of the name table for this component. Its strings must stay identical to
     * those in ViewModelCImpl's table, because both maps are keyed by the same view-model classes.
     */
    @IdentifierNameString
    private static final class LazyClassKeyProvider {
      /**
       * As in the other table, declaration order is irrelevant; entries are matched by the string
       * value.
       */
      static String com_zalteno_dorvenia_ui_dashboard_dmvServices_DMVServicesViewModel = "com.zalteno.dorvenia.ui.dashboard.dmvServices.DMVServicesViewModel";

      static String com_zalteno_dorvenia_viewmodel_wallet_AddVehicleRegistrationViewModel = "com.zalteno.dorvenia.viewmodel.wallet.AddVehicleRegistrationViewModel";

      static String com_zalteno_dorvenia_viewmodel_faq_FaqViewModel = "com.zalteno.dorvenia.viewmodel.faq.FaqViewModel";

      static String com_zalteno_dorvenia_ui_wallet_merchantQRScanner_MerchantShareViewModel = "com.zalteno.dorvenia.ui.wallet.merchantQRScanner.MerchantShareViewModel";

      static String com_zalteno_dorvenia_ui_wallet_eDocuments_EDocumentsViewModel = "com.zalteno.dorvenia.ui.wallet.eDocuments.EDocumentsViewModel";

      static String com_zalteno_dorvenia_ui_more_deleteMyAccount_DeleteMyAccountViewModel = "com.zalteno.dorvenia.ui.more.deleteMyAccount.DeleteMyAccountViewModel";

      static String com_zalteno_dorvenia_ui_wallet_mdl_MdlViewModel = "com.zalteno.dorvenia.ui.wallet.mdl.MdlViewModel";

      static String com_zalteno_dorvenia_viewmodel_splash_SplashViewModel = "com.zalteno.dorvenia.viewmodel.splash.SplashViewModel";

      static String com_zalteno_dorvenia_ui_wallet_vaccinationCard_VaccinationCardViewModel = "com.zalteno.dorvenia.ui.wallet.vaccinationCard.VaccinationCardViewModel";

      static String com_zalteno_dorvenia_viewmodel_wallet_VehicleRegistrationViewModel = "com.zalteno.dorvenia.viewmodel.wallet.VehicleRegistrationViewModel";

      static String com_zalteno_dorvenia_viewmodel_createAccount_CreateAccountReviewInfoViewModel = "com.zalteno.dorvenia.viewmodel.createAccount.CreateAccountReviewInfoViewModel";

      static String com_zalteno_dorvenia_viewmodel_notificationSettings_NotificationSettingsViewModel = "com.zalteno.dorvenia.viewmodel.notificationSettings.NotificationSettingsViewModel";

      static String com_zalteno_dorvenia_ui_login_UpdateVerificationMethodViewModel = "com.zalteno.dorvenia.ui.login.UpdateVerificationMethodViewModel";

      static String com_zalteno_dorvenia_ui_more_qrScanHistory_QrCodeScanHistoryViewModel = "com.zalteno.dorvenia.ui.more.qrScanHistory.QrCodeScanHistoryViewModel";

      static String com_zalteno_dorvenia_viewmodel_smartDirectory_SearchScreenViewModel = "com.zalteno.dorvenia.viewmodel.smartDirectory.SearchScreenViewModel";

      static String com_zalteno_dorvenia_ui_forgotPassword_ForgotPasswordVerifyOtpViewModel = "com.zalteno.dorvenia.ui.forgotPassword.ForgotPasswordVerifyOtpViewModel";

      static String com_zalteno_dorvenia_ui_more_deleteMyAccount_DeleteAccountViewModel = "com.zalteno.dorvenia.ui.more.deleteMyAccount.DeleteAccountViewModel";

      static String com_zalteno_dorvenia_viewmodel_smartDirectory_StateServicesViewModel = "com.zalteno.dorvenia.viewmodel.smartDirectory.StateServicesViewModel";

      static String com_zalteno_dorvenia_ui_wallet_parksAndWildlife_fishingLicense_DigitalWalletLicenseViewModel = "com.zalteno.dorvenia.ui.wallet.parksAndWildlife.fishingLicense.DigitalWalletLicenseViewModel";

      static String com_zalteno_dorvenia_viewmodel_createAccount_CreateAccountLoginInfoViewModel = "com.zalteno.dorvenia.viewmodel.createAccount.CreateAccountLoginInfoViewModel";

      static String com_zalteno_dorvenia_ui_more_changePassword_ChangePasswordViewModel = "com.zalteno.dorvenia.ui.more.changePassword.ChangePasswordViewModel";

      static String com_zalteno_dorvenia_viewmodel_DownloadFileViewModel = "com.zalteno.dorvenia.viewmodel.DownloadFileViewModel";

      static String com_zalteno_dorvenia_viewmodel_dashboard_ManagePaymentOptionsViewModel = "com.zalteno.dorvenia.viewmodel.dashboard.ManagePaymentOptionsViewModel";

      static String com_zalteno_dorvenia_ui_forgotPassword_ForgotPasswordValidateViewModel = "com.zalteno.dorvenia.ui.forgotPassword.ForgotPasswordValidateViewModel";

      static String com_zalteno_dorvenia_viewmodel_login_LoginViewModel = "com.zalteno.dorvenia.viewmodel.login.LoginViewModel";

      static String com_zalteno_dorvenia_viewmodel_smartDirectory_FavoritesViewModel = "com.zalteno.dorvenia.viewmodel.smartDirectory.FavoritesViewModel";

      static String com_zalteno_dorvenia_ui_dashboard_DashboardViewModel = "com.zalteno.dorvenia.ui.dashboard.DashboardViewModel";

      static String com_zalteno_dorvenia_ui_wallet_insurance_InsuranceCardViewModel = "com.zalteno.dorvenia.ui.wallet.insurance.InsuranceCardViewModel";

      static String com_zalteno_dorvenia_viewmodel_LoggedOutViewModel = "com.zalteno.dorvenia.viewmodel.LoggedOutViewModel";

      static String com_zalteno_dorvenia_viewmodel_dashboard_WalletViewModel = "com.zalteno.dorvenia.viewmodel.dashboard.WalletViewModel";

      static String com_zalteno_dorvenia_viewmodel_dashboard_RenewServiceViewModel = "com.zalteno.dorvenia.viewmodel.dashboard.RenewServiceViewModel";

      static String com_zalteno_dorvenia_ui_wallet_updateIdDoc_UpdateIdDocViewModel = "com.zalteno.dorvenia.ui.wallet.updateIdDoc.UpdateIdDocViewModel";

      static String com_zalteno_dorvenia_ui_forgotUserName_ForgotUserNameViewModel = "com.zalteno.dorvenia.ui.forgotUserName.ForgotUserNameViewModel";

      static String com_zalteno_dorvenia_viewmodel_dashboard_ServicesViewModel = "com.zalteno.dorvenia.viewmodel.dashboard.ServicesViewModel";

      static String com_zalteno_dorvenia_viewmodel_profile_ProfileViewModel = "com.zalteno.dorvenia.viewmodel.profile.ProfileViewModel";

      static String com_zalteno_dorvenia_ui_login_verifyOtp_VerifyLoginMfaViewModel = "com.zalteno.dorvenia.ui.login.verifyOtp.VerifyLoginMfaViewModel";

      static String com_zalteno_dorvenia_ui_wallet_eDocuments_AddDocumentViewModel = "com.zalteno.dorvenia.ui.wallet.eDocuments.AddDocumentViewModel";

      static String com_zalteno_dorvenia_viewmodel_createAccount_CreateAccountProofDocumentViewModel = "com.zalteno.dorvenia.viewmodel.createAccount.CreateAccountProofDocumentViewModel";

      static String com_zalteno_dorvenia_viewmodel_forgotPassword_ForgotPasswordViewModel = "com.zalteno.dorvenia.viewmodel.forgotPassword.ForgotPasswordViewModel";

      static String com_zalteno_dorvenia_ui_login_LoginPageViewModel = "com.zalteno.dorvenia.ui.login.LoginPageViewModel";

      static String com_zalteno_dorvenia_ui_createAccount_CreateAccountRegisterMFAViewModel = "com.zalteno.dorvenia.ui.createAccount.CreateAccountRegisterMFAViewModel";

      static String com_zalteno_dorvenia_viewmodel_dashboard_NotificationViewModel = "com.zalteno.dorvenia.viewmodel.dashboard.NotificationViewModel";

      /**
       * Typed fields with no values, one for each key string, so that each view-model class is
       * kept together with its name.
       */
      @KeepFieldType
      AddDocumentViewModel com_zalteno_dorvenia_ui_wallet_eDocuments_AddDocumentViewModel2;

      @KeepFieldType
      AddVehicleRegistrationViewModel com_zalteno_dorvenia_viewmodel_wallet_AddVehicleRegistrationViewModel2;

      @KeepFieldType
      ChangePasswordViewModel com_zalteno_dorvenia_ui_more_changePassword_ChangePasswordViewModel2;

      @KeepFieldType
      CreateAccountLoginInfoViewModel com_zalteno_dorvenia_viewmodel_createAccount_CreateAccountLoginInfoViewModel2;

      @KeepFieldType
      CreateAccountProofDocumentViewModel com_zalteno_dorvenia_viewmodel_createAccount_CreateAccountProofDocumentViewModel2;

      @KeepFieldType
      CreateAccountRegisterMFAViewModel com_zalteno_dorvenia_ui_createAccount_CreateAccountRegisterMFAViewModel2;

      @KeepFieldType
      CreateAccountReviewInfoViewModel com_zalteno_dorvenia_viewmodel_createAccount_CreateAccountReviewInfoViewModel2;

      @KeepFieldType
      DMVServicesViewModel com_zalteno_dorvenia_ui_dashboard_dmvServices_DMVServicesViewModel2;

      @KeepFieldType
      DashboardViewModel com_zalteno_dorvenia_ui_dashboard_DashboardViewModel2;

      @KeepFieldType
      DeleteAccountViewModel com_zalteno_dorvenia_ui_more_deleteMyAccount_DeleteAccountViewModel2;

      @KeepFieldType
      DeleteMyAccountViewModel com_zalteno_dorvenia_ui_more_deleteMyAccount_DeleteMyAccountViewModel2;

      @KeepFieldType
      DigitalWalletLicenseViewModel com_zalteno_dorvenia_ui_wallet_parksAndWildlife_fishingLicense_DigitalWalletLicenseViewModel2;

      @KeepFieldType
      DownloadFileViewModel com_zalteno_dorvenia_viewmodel_DownloadFileViewModel2;

      @KeepFieldType
      EDocumentsViewModel com_zalteno_dorvenia_ui_wallet_eDocuments_EDocumentsViewModel2;

      @KeepFieldType
      FaqViewModel com_zalteno_dorvenia_viewmodel_faq_FaqViewModel2;

      @KeepFieldType
      FavoritesViewModel com_zalteno_dorvenia_viewmodel_smartDirectory_FavoritesViewModel2;

      @KeepFieldType
      ForgotPasswordValidateViewModel com_zalteno_dorvenia_ui_forgotPassword_ForgotPasswordValidateViewModel2;

      @KeepFieldType
      ForgotPasswordVerifyOtpViewModel com_zalteno_dorvenia_ui_forgotPassword_ForgotPasswordVerifyOtpViewModel2;

      @KeepFieldType
      ForgotPasswordViewModel com_zalteno_dorvenia_viewmodel_forgotPassword_ForgotPasswordViewModel2;

      @KeepFieldType
      ForgotUserNameViewModel com_zalteno_dorvenia_ui_forgotUserName_ForgotUserNameViewModel2;

      @KeepFieldType
      InsuranceCardViewModel com_zalteno_dorvenia_ui_wallet_insurance_InsuranceCardViewModel2;

      @KeepFieldType
      LoggedOutViewModel com_zalteno_dorvenia_viewmodel_LoggedOutViewModel2;

      @KeepFieldType
      LoginPageViewModel com_zalteno_dorvenia_ui_login_LoginPageViewModel2;

      @KeepFieldType
      LoginViewModel com_zalteno_dorvenia_viewmodel_login_LoginViewModel2;

      @KeepFieldType
      ManagePaymentOptionsViewModel com_zalteno_dorvenia_viewmodel_dashboard_ManagePaymentOptionsViewModel2;

      @KeepFieldType
      MdlViewModel com_zalteno_dorvenia_ui_wallet_mdl_MdlViewModel2;

      @KeepFieldType
      MerchantShareViewModel com_zalteno_dorvenia_ui_wallet_merchantQRScanner_MerchantShareViewModel2;

      @KeepFieldType
      NotificationSettingsViewModel com_zalteno_dorvenia_viewmodel_notificationSettings_NotificationSettingsViewModel2;

      @KeepFieldType
      NotificationViewModel com_zalteno_dorvenia_viewmodel_dashboard_NotificationViewModel2;

      @KeepFieldType
      ProfileViewModel com_zalteno_dorvenia_viewmodel_profile_ProfileViewModel2;

      @KeepFieldType
      QrCodeScanHistoryViewModel com_zalteno_dorvenia_ui_more_qrScanHistory_QrCodeScanHistoryViewModel2;

      @KeepFieldType
      RenewServiceViewModel com_zalteno_dorvenia_viewmodel_dashboard_RenewServiceViewModel2;

      @KeepFieldType
      SearchScreenViewModel com_zalteno_dorvenia_viewmodel_smartDirectory_SearchScreenViewModel2;

      @KeepFieldType
      ServicesViewModel com_zalteno_dorvenia_viewmodel_dashboard_ServicesViewModel2;

      @KeepFieldType
      SplashViewModel com_zalteno_dorvenia_viewmodel_splash_SplashViewModel2;

      @KeepFieldType
      StateServicesViewModel com_zalteno_dorvenia_viewmodel_smartDirectory_StateServicesViewModel2;

      @KeepFieldType
      UpdateIdDocViewModel com_zalteno_dorvenia_ui_wallet_updateIdDoc_UpdateIdDocViewModel2;

      @KeepFieldType
      UpdateVerificationMethodViewModel com_zalteno_dorvenia_ui_login_UpdateVerificationMethodViewModel2;

      @KeepFieldType
      VaccinationCardViewModel com_zalteno_dorvenia_ui_wallet_vaccinationCard_VaccinationCardViewModel2;

      @KeepFieldType
      VehicleRegistrationViewModel com_zalteno_dorvenia_viewmodel_wallet_VehicleRegistrationViewModel2;

      @KeepFieldType
      VerifyLoginMfaViewModel com_zalteno_dorvenia_ui_login_verifyOtp_VerifyLoginMfaViewModel2;

      @KeepFieldType
      WalletViewModel com_zalteno_dorvenia_viewmodel_dashboard_WalletViewModel2;
    }
  }

  // Per-fragment component. It injects fragments with singleton bindings and hands out the parent
  // activity's view-model factory. Unlike the activity helpers, its helpers set only the
  // fragment's own member, with no base injector.
  private static final class FragmentCImpl extends DorveNiaApp_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Self reference passed to the view builder so fragment-hosted views keep this fragment
     * component as a parent.
     */
    private final FragmentCImpl fragmentCImpl = this;

    /**
     * The fragment parameter is not stored; injection receives the instance as an argument
     * instead.
     */
    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegates to the activity component, so a fragment and its activity use factories built from
     * the same key map. Each call still creates a new factory.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * A fresh builder on every call, carrying all four ancestors.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Each public fragment inject method forwards to a private helper, except the three
     * forgot-password ones, whose bodies are empty.
     */
    @Override
    public void injectCardBackFragment(CardBackFragment cardBackFragment) {
      injectCardBackFragment2(cardBackFragment);
    }

    @Override
    public void injectCardFrontFishingLicenseFragment(
        CardFrontFishingLicenseFragment cardFrontFishingLicenseFragment) {
      injectCardFrontFishingLicenseFragment2(cardFrontFishingLicenseFragment);
    }

    @Override
    public void injectCardFrontFragment(CardFrontFragment cardFrontFragment) {
      injectCardFrontFragment2(cardFrontFragment);
    }

    @Override
    public void injectComboLicenseFrontFragment(
        ComboLicenseFrontFragment comboLicenseFrontFragment) {
      injectComboLicenseFrontFragment2(comboLicenseFrontFragment);
    }

    @Override
    public void injectEditCardFrontFragment(EditCardFrontFragment editCardFrontFragment) {
      injectEditCardFrontFragment2(editCardFrontFragment);
    }

    /**
     * Empty body: this component sets no members on this fragment.
     */
    @Override
    public void injectForgotPasswordRequestFragment(
        ForgotPasswordRequestFragment forgotPasswordRequestFragment) {
    }

    /**
     * Empty body, so injection leaves this fragment's members untouched.
     */
    @Override
    public void injectForgotPasswordResetFragment(
        ForgotPasswordResetFragment forgotPasswordResetFragment) {
    }

    /**
     * Empty body, like the other two forgot-password fragments.
     */
    @Override
    public void injectForgotPasswordValidateFragment(
        ForgotPasswordValidateFragment forgotPasswordValidateFragment) {
    }

    @Override
    public void injectLoginPageFragment(LoginPageFragment loginPageFragment) {
      injectLoginPageFragment2(loginPageFragment);
    }

    @Override
    public void injectNotificationsFragment(NotificationsFragment notificationsFragment) {
      injectNotificationsFragment2(notificationsFragment);
    }

    @Override
    public void injectPesticideLicenseBackFragment(
        PesticideLicenseBackFragment pesticideLicenseBackFragment) {
      injectPesticideLicenseBackFragment2(pesticideLicenseBackFragment);
    }

    @Override
    public void injectPesticideLicenseFrontFragment(
        PesticideLicenseFrontFragment pesticideLicenseFrontFragment) {
      injectPesticideLicenseFrontFragment2(pesticideLicenseFrontFragment);
    }

    @Override
    public void injectU21CardFrontFragment(U21CardFrontFragment u21CardFrontFragment) {
      injectU21CardFrontFragment2(u21CardFrontFragment);
    }

    @Override
    public void injectU21EditCardFrontFragment(U21EditCardFrontFragment u21EditCardFrontFragment) {
      injectU21EditCardFrontFragment2(u21EditCardFrontFragment);
    }

    @Override
    public void injectVerifyLoginMFAFragment(VerifyLoginMFAFragment verifyLoginMFAFragment) {
      injectVerifyLoginMFAFragment2(verifyLoginMFAFragment);
    }

    /**
     * Sets the fragment's preferences member from the singleton. No base injector runs for
     * fragments.
     */
    @CanIgnoreReturnValue
    private CardBackFragment injectCardBackFragment2(CardBackFragment instance) {
      CardBackFragment_MembersInjector.injectPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      return instance;
    }

    /**
     * Sets the fragment's preferences member to the shared MyPreferences.
     */
    @CanIgnoreReturnValue
    private CardFrontFishingLicenseFragment injectCardFrontFishingLicenseFragment2(
        CardFrontFishingLicenseFragment instance) {
      CardFrontFishingLicenseFragment_MembersInjector.injectPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      return instance;
    }

    /**
     * One member, set from the singleton. It is the same object the hosting activity received.
     */
    @CanIgnoreReturnValue
    private CardFrontFragment injectCardFrontFragment2(CardFrontFragment instance) {
      CardFrontFragment_MembersInjector.injectPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      return instance;
    }

    /**
     * Sets the preferences member from the singleton.
     */
    @CanIgnoreReturnValue
    private ComboLicenseFrontFragment injectComboLicenseFrontFragment2(
        ComboLicenseFrontFragment instance) {
      ComboLicenseFrontFragment_MembersInjector.injectPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      return instance;
    }

    /**
     * Sets the preferences member from the singleton.
     */
    @CanIgnoreReturnValue
    private EditCardFrontFragment injectEditCardFrontFragment2(EditCardFrontFragment instance) {
      EditCardFrontFragment_MembersInjector.injectPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      return instance;
    }

    /**
     * Sets the preferences member. The fragment and its LoginPageViewModel (case 22) end up
     * holding the same MyPreferences.
     */
    @CanIgnoreReturnValue
    private LoginPageFragment injectLoginPageFragment2(LoginPageFragment instance) {
      LoginPageFragment_MembersInjector.injectPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      return instance;
    }

    /**
     * The only fragment helper that uses injectMPreferences rather than injectPreferences.
     */
    @CanIgnoreReturnValue
    private NotificationsFragment injectNotificationsFragment2(NotificationsFragment instance) {
      NotificationsFragment_MembersInjector.injectMPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      return instance;
    }

    /**
     * Sets the preferences member from the singleton.
     */
    @CanIgnoreReturnValue
    private PesticideLicenseBackFragment injectPesticideLicenseBackFragment2(
        PesticideLicenseBackFragment instance) {
      PesticideLicenseBackFragment_MembersInjector.injectPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      return instance;
    }

    /**
     * Sets the preferences member from the singleton.
     */
    @CanIgnoreReturnValue
    private PesticideLicenseFrontFragment injectPesticideLicenseFrontFragment2(
        PesticideLicenseFrontFragment instance) {
      PesticideLicenseFrontFragment_MembersInjector.injectPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      return instance;
    }

    /**
     * Sets the preferences member from the singleton.
     */
    @CanIgnoreReturnValue
    private U21CardFrontFragment injectU21CardFrontFragment2(U21CardFrontFragment instance) {
      U21CardFrontFragment_MembersInjector.injectPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      return instance;
    }

    /**
     * Sets the preferences member from the singleton.
     */
    @CanIgnoreReturnValue
    private U21EditCardFrontFragment injectU21EditCardFrontFragment2(
        U21EditCardFrontFragment instance) {
      U21EditCardFrontFragment_MembersInjector.injectPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      return instance;
    }

    /**
     * Sets the preferences member. This fragment's view model from case 40 receives the same
     * instance.
     */
    @CanIgnoreReturnValue
    private VerifyLoginMFAFragment injectVerifyLoginMFAFragment2(VerifyLoginMFAFragment instance) {
      VerifyLoginMFAFragment_MembersInjector.injectPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      return instance;
    }
  }
}
