/*
 * Declares the app's dependency-injection graph as a tree of Dagger components. Each component's
 * bindings live as long as the Android object it serves. SingletonC is the root, and each parent
 * installs a builder module that names its child subcomponent and binds that child's Builder to
 * Hilt's generic builder type. That gives the chain SingletonC to ActivityRetainedC and ServiceC,
 * ActivityRetainedC to ActivityC and ViewModelC, ActivityC to FragmentC and ViewC, and FragmentC
 * to ViewWithFragmentC. At runtime Hilt's component managers cast a parent component to an
 * entry-point interface it implements, fetch the child builder and build the child, so a child can
 * only be created after its parent exists. Android classes get their fields filled through the
 * injector interfaces each component implements, and view models are found through key and binds
 * modules split between ActivityRetainedC and ViewModelC.
 */
package com.zalteno.dorvenia;

import com.zalteno.dorvenia.debug.DebugInterceptorEntryPoint;
import com.zalteno.dorvenia.debug.DebugLauncherEntryPoint;
import com.zalteno.dorvenia.debug.di.DebugModule;
import com.zalteno.dorvenia.di.AppModule;
import com.zalteno.dorvenia.di.UserModule;
import com.zalteno.dorvenia.fcm.MySocFireBaseMessagingService_GeneratedInjector;
import com.zalteno.dorvenia.ui.ReceiveFileActivity_GeneratedInjector;
import com.zalteno.dorvenia.ui.createAccount.CameraAccessActivity_GeneratedInjector;
import com.zalteno.dorvenia.ui.createAccount.CreateAccountBarCodeScanningActivity_GeneratedInjector;
import com.zalteno.dorvenia.ui.createAccount.CreateAccountLoginInfoActivity_GeneratedInjector;
import com.zalteno.dorvenia.ui.createAccount.CreateAccountRegisterMFAViewModel_HiltModules;
import com.zalteno.dorvenia.ui.createAccount.CreateAccountReviewInfoActivity_GeneratedInjector;
import com.zalteno.dorvenia.ui.createAccount.CustomScannerActivity_GeneratedInjector;
import com.zalteno.dorvenia.ui.createAccount.LicenseAgreementActivity_GeneratedInjector;
import com.zalteno.dorvenia.ui.createAccount.ProminentDisclosureActivity_GeneratedInjector;
import com.zalteno.dorvenia.ui.createAccount.WelcomeBackActivity_GeneratedInjector;
import com.zalteno.dorvenia.ui.dashboard.DashboardActivity_GeneratedInjector;
import com.zalteno.dorvenia.ui.dashboard.DashboardViewModel_HiltModules;
import com.zalteno.dorvenia.ui.dashboard.NotificationsFragment_GeneratedInjector;
import com.zalteno.dorvenia.ui.dashboard.RenewServiceWebActivity_GeneratedInjector;
import com.zalteno.dorvenia.ui.dashboard.SalesTaxLookupActivity_GeneratedInjector;
import com.zalteno.dorvenia.ui.dashboard.dmvServices.DMVServicesViewModel_HiltModules;
import com.zalteno.dorvenia.ui.dashboard.dmvServices.DmvServicesActivity_GeneratedInjector;
import com.zalteno.dorvenia.ui.dashboard.more.ProfileActivity_GeneratedInjector;
import com.zalteno.dorvenia.ui.dashboard.search.SearchActivity_GeneratedInjector;
import com.zalteno.dorvenia.ui.dashboard.services.ServicesActivity_GeneratedInjector;
import com.zalteno.dorvenia.ui.dashboard.wallet.WalletActivity_GeneratedInjector;
import com.zalteno.dorvenia.ui.forgotPassword.ForgotPasswordActivity_GeneratedInjector;
import com.zalteno.dorvenia.ui.forgotPassword.ForgotPasswordRequestFragment_GeneratedInjector;
import com.zalteno.dorvenia.ui.forgotPassword.ForgotPasswordResetFragment_GeneratedInjector;
import com.zalteno.dorvenia.ui.forgotPassword.ForgotPasswordValidateFragment_GeneratedInjector;
import com.zalteno.dorvenia.ui.forgotPassword.ForgotPasswordValidateViewModel_HiltModules;
import com.zalteno.dorvenia.ui.forgotPassword.ForgotPasswordVerifyOtpViewModel_HiltModules;
import com.zalteno.dorvenia.ui.forgotUserName.ForgotUserNameActivity_GeneratedInjector;
import com.zalteno.dorvenia.ui.forgotUserName.ForgotUserNameViewModel_HiltModules;
import com.zalteno.dorvenia.ui.login.LoginActivity_GeneratedInjector;
import com.zalteno.dorvenia.ui.login.LoginPageActivity_GeneratedInjector;
import com.zalteno.dorvenia.ui.login.LoginPageFragment_GeneratedInjector;
import com.zalteno.dorvenia.ui.login.LoginPageViewModel_HiltModules;
import com.zalteno.dorvenia.ui.login.UpdateVerificationMethodViewModel_HiltModules;
import com.zalteno.dorvenia.ui.login.verifyOtp.UpdateVerificationMethodActivity_GeneratedInjector;
import com.zalteno.dorvenia.ui.login.verifyOtp.VerifyLoginMFAFragment_GeneratedInjector;
import com.zalteno.dorvenia.ui.login.verifyOtp.VerifyLoginMfaViewModel_HiltModules;
import com.zalteno.dorvenia.ui.more.CheckMFAActivity_GeneratedInjector;
import com.zalteno.dorvenia.ui.more.ContactUsActivity_GeneratedInjector;
import com.zalteno.dorvenia.ui.more.ManagePaymentOptionsActivity_GeneratedInjector;
import com.zalteno.dorvenia.ui.more.ReportErrorActivity_GeneratedInjector;
import com.zalteno.dorvenia.ui.more.changePassword.ChangePasswordActivity_GeneratedInjector;
import com.zalteno.dorvenia.ui.more.changePassword.ChangePasswordViewModel_HiltModules;
import com.zalteno.dorvenia.ui.more.deleteMyAccount.DeleteAccountViewModel_HiltModules;
import com.zalteno.dorvenia.ui.more.deleteMyAccount.DeleteMyAccountActivity_GeneratedInjector;
import com.zalteno.dorvenia.ui.more.deleteMyAccount.DeleteMyAccountFeedbackActivity_GeneratedInjector;
import com.zalteno.dorvenia.ui.more.deleteMyAccount.DeleteMyAccountViewModel_HiltModules;
import com.zalteno.dorvenia.ui.more.deleteMyAccount.VerifyDeleteAccountMfaActivity_GeneratedInjector;
import com.zalteno.dorvenia.ui.more.qrScanHistory.QrCodeScanHistoryActivity_GeneratedInjector;
import com.zalteno.dorvenia.ui.more.qrScanHistory.QrCodeScanHistoryViewModel_HiltModules;
import com.zalteno.dorvenia.ui.notificationSettings.NotificationSettingsActivity_GeneratedInjector;
import com.zalteno.dorvenia.ui.splash.SplashActivity_GeneratedInjector;
import com.zalteno.dorvenia.ui.wallet.CameraPreviewActivity_GeneratedInjector;
import com.zalteno.dorvenia.ui.wallet.FacetecActivity_GeneratedInjector;
import com.zalteno.dorvenia.ui.wallet.HelpActivity_GeneratedInjector;
import com.zalteno.dorvenia.ui.wallet.cda.AddPesticideLicenseActivity_GeneratedInjector;
import com.zalteno.dorvenia.ui.wallet.cda.PesticideLicenseActivity_GeneratedInjector;
import com.zalteno.dorvenia.ui.wallet.cda.PesticideLicenseBackFragment_GeneratedInjector;
import com.zalteno.dorvenia.ui.wallet.cda.PesticideLicenseFrontFragment_GeneratedInjector;
import com.zalteno.dorvenia.ui.wallet.cdeLicense.CDELicenseInstructionsActivity_GeneratedInjector;
import com.zalteno.dorvenia.ui.wallet.cdeLicense.CDELicensePdfActivity_GeneratedInjector;
import com.zalteno.dorvenia.ui.wallet.digitalCard.CardBackFragment_GeneratedInjector;
import com.zalteno.dorvenia.ui.wallet.digitalCard.CardFrontFragment_GeneratedInjector;
import com.zalteno.dorvenia.ui.wallet.digitalCard.DriverLicenseActivity_GeneratedInjector;
import com.zalteno.dorvenia.ui.wallet.digitalCard.EditCardFrontFragment_GeneratedInjector;
import com.zalteno.dorvenia.ui.wallet.digitalCard.U21CardFrontFragment_GeneratedInjector;
import com.zalteno.dorvenia.ui.wallet.digitalCard.U21EditCardFrontFragment_GeneratedInjector;
import com.zalteno.dorvenia.ui.wallet.eDocuments.AddDocumentViewModel_HiltModules;
import com.zalteno.dorvenia.ui.wallet.eDocuments.AddEDocumentActivity_GeneratedInjector;
import com.zalteno.dorvenia.ui.wallet.eDocuments.EDocumentActivity_GeneratedInjector;
import com.zalteno.dorvenia.ui.wallet.eDocuments.EDocumentsViewModel_HiltModules;
import com.zalteno.dorvenia.ui.wallet.eDocuments.EdocumentsListActivity_GeneratedInjector;
import com.zalteno.dorvenia.ui.wallet.eTitle.AddVehicleTitlesActivity_GeneratedInjector;
import com.zalteno.dorvenia.ui.wallet.eTitle.VehicleTitlePdfActivity_GeneratedInjector;
import com.zalteno.dorvenia.ui.wallet.eTitle.VehicleTitlesActivity_GeneratedInjector;
import com.zalteno.dorvenia.ui.wallet.editDigitalId.EditDigitalIdActivity_GeneratedInjector;
import com.zalteno.dorvenia.ui.wallet.idverifier.IdVerifierActivity_GeneratedInjector;
import com.zalteno.dorvenia.ui.wallet.insurance.InsuranceActivity_GeneratedInjector;
import com.zalteno.dorvenia.ui.wallet.insurance.InsuranceCardViewModel_HiltModules;
import com.zalteno.dorvenia.ui.wallet.insurance.InsuranceCardsVehicleListActivity_GeneratedInjector;
import com.zalteno.dorvenia.ui.wallet.mdl.MdlActivity_GeneratedInjector;
import com.zalteno.dorvenia.ui.wallet.mdl.MdlViewModel_HiltModules;
import com.zalteno.dorvenia.ui.wallet.merchantQRScanner.MerchantQRRequiredFieldsActivity_GeneratedInjector;
import com.zalteno.dorvenia.ui.wallet.merchantQRScanner.MerchantShareViewModel_HiltModules;
import com.zalteno.dorvenia.ui.wallet.parksAndWildlife.HunterEducationCardListActivity_GeneratedInjector;
import com.zalteno.dorvenia.ui.wallet.parksAndWildlife.ParksAndWildLifeActivity_GeneratedInjector;
import com.zalteno.dorvenia.ui.wallet.parksAndWildlife.comboLicense.ComboLicenseActivity_GeneratedInjector;
import com.zalteno.dorvenia.ui.wallet.parksAndWildlife.comboLicense.ComboLicenseFrontFragment_GeneratedInjector;
import com.zalteno.dorvenia.ui.wallet.parksAndWildlife.fishingLicense.CardFrontFishingLicenseFragment_GeneratedInjector;
import com.zalteno.dorvenia.ui.wallet.parksAndWildlife.fishingLicense.DigitalWalletLicenseViewModel_HiltModules;
import com.zalteno.dorvenia.ui.wallet.parksAndWildlife.fishingLicense.FishingLicenseActivity_GeneratedInjector;
import com.zalteno.dorvenia.ui.wallet.parksAndWildlife.fishingLicense.GetFishingLicenseActivity_GeneratedInjector;
import com.zalteno.dorvenia.ui.wallet.sbgLicense.AddSbgLicenseActivity_GeneratedInjector;
import com.zalteno.dorvenia.ui.wallet.sbgLicense.SbgLicensesListActivity_GeneratedInjector;
import com.zalteno.dorvenia.ui.wallet.updateIdDoc.UpdateIdDocActivity_GeneratedInjector;
import com.zalteno.dorvenia.ui.wallet.updateIdDoc.UpdateIdDocViewModel_HiltModules;
import com.zalteno.dorvenia.ui.wallet.vaccinationCard.VaccinationCardActivity_GeneratedInjector;
import com.zalteno.dorvenia.ui.wallet.vaccinationCard.VaccinationCardInstructionActivity_GeneratedInjector;
import com.zalteno.dorvenia.ui.wallet.vaccinationCard.VaccinationCardQRActivity_GeneratedInjector;
import com.zalteno.dorvenia.ui.wallet.vaccinationCard.VaccinationCardViewModel_HiltModules;
import com.zalteno.dorvenia.ui.wallet.vaccinationCard.VaccineRecordActivity_GeneratedInjector;
import com.zalteno.dorvenia.ui.wallet.vehicleRegistrations.AddVehicleRegistrationActivity_GeneratedInjector;
import com.zalteno.dorvenia.ui.wallet.vehicleRegistrations.VehicleRegistrationListActivity_GeneratedInjector;
import com.zalteno.dorvenia.ui.wallet.vehicleRegistrations.VehicleRegistrationPdfActivity_GeneratedInjector;
import com.zalteno.dorvenia.viewmodel.DownloadFileViewModel_HiltModules;
import com.zalteno.dorvenia.viewmodel.LoggedOutViewModel_HiltModules;
import com.zalteno.dorvenia.viewmodel.createAccount.CreateAccountLoginInfoViewModel_HiltModules;
import com.zalteno.dorvenia.viewmodel.createAccount.CreateAccountProofDocumentViewModel_HiltModules;
import com.zalteno.dorvenia.viewmodel.createAccount.CreateAccountReviewInfoViewModel_HiltModules;
import com.zalteno.dorvenia.viewmodel.dashboard.ManagePaymentOptionsViewModel_HiltModules;
import com.zalteno.dorvenia.viewmodel.dashboard.NotificationViewModel_HiltModules;
import com.zalteno.dorvenia.viewmodel.dashboard.RenewServiceViewModel_HiltModules;
import com.zalteno.dorvenia.viewmodel.dashboard.ServicesViewModel_HiltModules;
import com.zalteno.dorvenia.viewmodel.dashboard.WalletViewModel_HiltModules;
import com.zalteno.dorvenia.viewmodel.faq.FaqViewModel_HiltModules;
import com.zalteno.dorvenia.viewmodel.forgotPassword.ForgotPasswordViewModel_HiltModules;
import com.zalteno.dorvenia.viewmodel.login.LoginViewModel_HiltModules;
import com.zalteno.dorvenia.viewmodel.notificationSettings.NotificationSettingsViewModel_HiltModules;
import com.zalteno.dorvenia.viewmodel.profile.ProfileViewModel_HiltModules;
import com.zalteno.dorvenia.viewmodel.smartDirectory.FavoritesViewModel_HiltModules;
import com.zalteno.dorvenia.viewmodel.smartDirectory.SearchScreenViewModel_HiltModules;
import com.zalteno.dorvenia.viewmodel.smartDirectory.StateServicesViewModel_HiltModules;
import com.zalteno.dorvenia.viewmodel.splash.SplashViewModel_HiltModules;
import com.zalteno.dorvenia.viewmodel.wallet.AddVehicleRegistrationViewModel_HiltModules;
import com.zalteno.dorvenia.viewmodel.wallet.VehicleRegistrationViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

/**
 * Holder for the nested component and module types. Dagger reads the annotations on those types,
 * and the outer class carries no state or behavior of its own.
 */
public final class DorveNiaApp_HiltComponents {
  /**
   * Private so the holder cannot be instantiated; only its nested types are used.
   */
  private DorveNiaApp_HiltComponents() {
  }

  @dagger.Module(
      subcomponents = ActivityC.class
  )
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
    /**
     * Exposes ActivityC.Builder as Hilt's ActivityComponentBuilder, the type ActivityRetainedC
     * returns through ActivityComponentManager's entry point. Without this binding the manager has
     * no way to get a builder without knowing the concrete class.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Named only in SingletonC's module list, so each ActivityRetainedC is created as a child of the
   * single app-wide graph.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
    /**
     * Lets the singleton graph hand out ActivityRetainedC.Builder as
     * ActivityRetainedComponentBuilder. SingletonC exposes that type through the
     * retained-component builder entry point it implements.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Named in ActivityC, so each FragmentC is a child of the activity component of the activity
   * hosting the fragment. Fragment bindings may therefore depend on activity-scoped ones, but
   * activity bindings cannot see fragment ones.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
    /**
     * FragmentComponentManager asks ActivityC for a FragmentComponentBuilder through its entry
     * point, and this binding is what answers that request with FragmentC.Builder.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Named only in SingletonC, so service components hang directly off the app graph and cannot see
   * activity, fragment or view-model bindings.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
    /**
     * Supplies ServiceC.Builder as the ServiceComponentBuilder that ServiceComponentManager reads
     * from SingletonC when a service needs injection.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC rather than ActivityC, so a view model's component is a sibling
   * of the activity component, not its child. Bindings it sees come from the retained and
   * singleton graphs, never from activity-scoped ones.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Named in ActivityC, so ViewC is a child of the activity component. Views injected there see
   * activity bindings but no fragment bindings.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  @DisableInstallInCheck
  public interface ViewCBuilderModule {
    /**
     * Binds ViewC.Builder to ViewComponentBuilder, the type ViewComponentManager fetches from
     * ActivityC through ViewComponentBuilderEntryPoint.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Named in FragmentC, making ViewWithFragmentC a child of the fragment component, so views built
   * under a fragment can reach that fragment's bindings.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
    /**
     * Supplies the builder that FragmentC returns through its
     * ViewWithFragmentComponentBuilderEntryPoint.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @Subcomponent(
      modules = {
          AddDocumentViewModel_HiltModules.KeyModule.class,
          AddVehicleRegistrationViewModel_HiltModules.KeyModule.class,
          ChangePasswordViewModel_HiltModules.KeyModule.class,
          CreateAccountLoginInfoViewModel_HiltModules.KeyModule.class,
          CreateAccountProofDocumentViewModel_HiltModules.KeyModule.class,
          CreateAccountRegisterMFAViewModel_HiltModules.KeyModule.class,
          CreateAccountReviewInfoViewModel_HiltModules.KeyModule.class,
          DMVServicesViewModel_HiltModules.KeyModule.class,
          DashboardViewModel_HiltModules.KeyModule.class,
          DeleteAccountViewModel_HiltModules.KeyModule.class,
          DeleteMyAccountViewModel_HiltModules.KeyModule.class,
          DigitalWalletLicenseViewModel_HiltModules.KeyModule.class,
          DownloadFileViewModel_HiltModules.KeyModule.class,
          EDocumentsViewModel_HiltModules.KeyModule.class,
          FaqViewModel_HiltModules.KeyModule.class,
          FavoritesViewModel_HiltModules.KeyModule.class,
          ForgotPasswordValidateViewModel_HiltModules.KeyModule.class,
          ForgotPasswordVerifyOtpViewModel_HiltModules.KeyModule.class,
          ForgotPasswordViewModel_HiltModules.KeyModule.class,
          ForgotUserNameViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          InsuranceCardViewModel_HiltModules.KeyModule.class,
          LoggedOutViewModel_HiltModules.KeyModule.class,
          LoginPageViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          ManagePaymentOptionsViewModel_HiltModules.KeyModule.class,
          MdlViewModel_HiltModules.KeyModule.class,
          MerchantShareViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          NotificationSettingsViewModel_HiltModules.KeyModule.class,
          NotificationViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          QrCodeScanHistoryViewModel_HiltModules.KeyModule.class,
          RenewServiceViewModel_HiltModules.KeyModule.class,
          SearchScreenViewModel_HiltModules.KeyModule.class,
          ServicesViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          StateServicesViewModel_HiltModules.KeyModule.class,
          UpdateIdDocViewModel_HiltModules.KeyModule.class,
          UpdateVerificationMethodViewModel_HiltModules.KeyModule.class,
          VaccinationCardViewModel_HiltModules.KeyModule.class,
          VehicleRegistrationViewModel_HiltModules.KeyModule.class,
          VerifyLoginMfaViewModel_HiltModules.KeyModule.class,
          WalletViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, GeneratedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    // Declares nothing itself; its methods come from ActivityRetainedComponentBuilder, and it
    // reaches callers through the @Binds in ActivityRetainedCBuilderModule.
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * One instance per constructed view model. Each BindsModule contributes the provider that builds
   * its view model into what HiltViewModelFactory reads. The factory reaches those providers
   * through ViewModelFactoriesEntryPoint after building this component, and
   * HiltWrapper_HiltViewModelFactory_ViewModelModule adds the factory's own supporting bindings.
   */
  @Subcomponent(
      modules = {
          AddDocumentViewModel_HiltModules.BindsModule.class,
          AddVehicleRegistrationViewModel_HiltModules.BindsModule.class,
          ChangePasswordViewModel_HiltModules.BindsModule.class,
          CreateAccountLoginInfoViewModel_HiltModules.BindsModule.class,
          CreateAccountProofDocumentViewModel_HiltModules.BindsModule.class,
          CreateAccountRegisterMFAViewModel_HiltModules.BindsModule.class,
          CreateAccountReviewInfoViewModel_HiltModules.BindsModule.class,
          DMVServicesViewModel_HiltModules.BindsModule.class,
          DashboardViewModel_HiltModules.BindsModule.class,
          DeleteAccountViewModel_HiltModules.BindsModule.class,
          DeleteMyAccountViewModel_HiltModules.BindsModule.class,
          DigitalWalletLicenseViewModel_HiltModules.BindsModule.class,
          DownloadFileViewModel_HiltModules.BindsModule.class,
          EDocumentsViewModel_HiltModules.BindsModule.class,
          FaqViewModel_HiltModules.BindsModule.class,
          FavoritesViewModel_HiltModules.BindsModule.class,
          ForgotPasswordValidateViewModel_HiltModules.BindsModule.class,
          ForgotPasswordVerifyOtpViewModel_HiltModules.BindsModule.class,
          ForgotPasswordViewModel_HiltModules.BindsModule.class,
          ForgotUserNameViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          InsuranceCardViewModel_HiltModules.BindsModule.class,
          LoggedOutViewModel_HiltModules.BindsModule.class,
          LoginPageViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          ManagePaymentOptionsViewModel_HiltModules.BindsModule.class,
          MdlViewModel_HiltModules.BindsModule.class,
          MerchantShareViewModel_HiltModules.BindsModule.class,
          NotificationSettingsViewModel_HiltModules.BindsModule.class,
          NotificationViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          QrCodeScanHistoryViewModel_HiltModules.BindsModule.class,
          RenewServiceViewModel_HiltModules.BindsModule.class,
          SearchScreenViewModel_HiltModules.BindsModule.class,
          ServicesViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          StateServicesViewModel_HiltModules.BindsModule.class,
          UpdateIdDocViewModel_HiltModules.BindsModule.class,
          UpdateVerificationMethodViewModel_HiltModules.BindsModule.class,
          VaccinationCardViewModel_HiltModules.BindsModule.class,
          VehicleRegistrationViewModel_HiltModules.BindsModule.class,
          VerifyLoginMfaViewModel_HiltModules.BindsModule.class,
          WalletViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent, GeneratedComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    // Gets its setter and build methods from ViewModelComponentBuilder, so the factory must supply
    // the inputs that interface requires before calling build.
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements ActivityComponent, GeneratedComponent,
      ReceiveFileActivity_GeneratedInjector,
      CameraAccessActivity_GeneratedInjector,
      CreateAccountBarCodeScanningActivity_GeneratedInjector,
      CreateAccountLoginInfoActivity_GeneratedInjector,
      CreateAccountReviewInfoActivity_GeneratedInjector,
      CustomScannerActivity_GeneratedInjector,
      LicenseAgreementActivity_GeneratedInjector,
      ProminentDisclosureActivity_GeneratedInjector,
      WelcomeBackActivity_GeneratedInjector,
      DashboardActivity_GeneratedInjector,
      RenewServiceWebActivity_GeneratedInjector,
      SalesTaxLookupActivity_GeneratedInjector,
      DmvServicesActivity_GeneratedInjector,
      ProfileActivity_GeneratedInjector,
      SearchActivity_GeneratedInjector,
      ServicesActivity_GeneratedInjector,
      WalletActivity_GeneratedInjector,
      ForgotPasswordActivity_GeneratedInjector,
      ForgotUserNameActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      LoginPageActivity_GeneratedInjector,
      UpdateVerificationMethodActivity_GeneratedInjector,
      CheckMFAActivity_GeneratedInjector,
      ContactUsActivity_GeneratedInjector,
      ManagePaymentOptionsActivity_GeneratedInjector,
      ReportErrorActivity_GeneratedInjector,
      ChangePasswordActivity_GeneratedInjector,
      DeleteMyAccountActivity_GeneratedInjector,
      DeleteMyAccountFeedbackActivity_GeneratedInjector,
      VerifyDeleteAccountMfaActivity_GeneratedInjector,
      QrCodeScanHistoryActivity_GeneratedInjector,
      NotificationSettingsActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      CameraPreviewActivity_GeneratedInjector,
      FacetecActivity_GeneratedInjector,
      HelpActivity_GeneratedInjector,
      AddPesticideLicenseActivity_GeneratedInjector,
      PesticideLicenseActivity_GeneratedInjector,
      CDELicenseInstructionsActivity_GeneratedInjector,
      CDELicensePdfActivity_GeneratedInjector,
      DriverLicenseActivity_GeneratedInjector,
      AddEDocumentActivity_GeneratedInjector,
      EDocumentActivity_GeneratedInjector,
      EdocumentsListActivity_GeneratedInjector,
      AddVehicleTitlesActivity_GeneratedInjector,
      VehicleTitlePdfActivity_GeneratedInjector,
      VehicleTitlesActivity_GeneratedInjector,
      EditDigitalIdActivity_GeneratedInjector,
      IdVerifierActivity_GeneratedInjector,
      InsuranceActivity_GeneratedInjector,
      InsuranceCardsVehicleListActivity_GeneratedInjector,
      MdlActivity_GeneratedInjector,
      MerchantQRRequiredFieldsActivity_GeneratedInjector,
      HunterEducationCardListActivity_GeneratedInjector,
      ParksAndWildLifeActivity_GeneratedInjector,
      ComboLicenseActivity_GeneratedInjector,
      FishingLicenseActivity_GeneratedInjector,
      GetFishingLicenseActivity_GeneratedInjector,
      AddSbgLicenseActivity_GeneratedInjector,
      SbgLicensesListActivity_GeneratedInjector,
      UpdateIdDocActivity_GeneratedInjector,
      VaccinationCardActivity_GeneratedInjector,
      VaccinationCardInstructionActivity_GeneratedInjector,
      VaccinationCardQRActivity_GeneratedInjector,
      VaccineRecordActivity_GeneratedInjector,
      AddVehicleRegistrationActivity_GeneratedInjector,
      VehicleRegistrationListActivity_GeneratedInjector,
      VehicleRegistrationPdfActivity_GeneratedInjector,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint {
    // Receives the activity through the setter inherited from ActivityComponentBuilder before
    // build. That is how the current Activity becomes available to HiltWrapper_ActivityModule and
    // other bindings in this component.
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements FragmentComponent, GeneratedComponent,
      NotificationsFragment_GeneratedInjector,
      ForgotPasswordRequestFragment_GeneratedInjector,
      ForgotPasswordResetFragment_GeneratedInjector,
      ForgotPasswordValidateFragment_GeneratedInjector,
      LoginPageFragment_GeneratedInjector,
      VerifyLoginMFAFragment_GeneratedInjector,
      PesticideLicenseBackFragment_GeneratedInjector,
      PesticideLicenseFrontFragment_GeneratedInjector,
      CardBackFragment_GeneratedInjector,
      CardFrontFragment_GeneratedInjector,
      EditCardFrontFragment_GeneratedInjector,
      U21CardFrontFragment_GeneratedInjector,
      U21EditCardFrontFragment_GeneratedInjector,
      ComboLicenseFrontFragment_GeneratedInjector,
      CardFrontFishingLicenseFragment_GeneratedInjector,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint {
    /**
     * Receives the fragment through the setter inherited from FragmentComponentBuilder before
     * build, so the fragment instance is bound inside this component.
     */
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Takes the view through the setter inherited from ViewComponentBuilder, which
     * ViewComponentManager fills before calling build.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Same role as ViewC but parented by FragmentC, so a view built here can also reach fragment
   * bindings. It adds no modules or injectors of its own.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Created through ViewWithFragmentComponentBuilder, which ViewComponentManager reads from
     * FragmentC.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent,
      MySocFireBaseMessagingService_GeneratedInjector {
    /**
     * Receives the service instance through the setter inherited from ServiceComponentBuilder
     * before build.
     */
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  @Singleton
  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          DebugModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          UserModule.class
      }
  )
  public abstract static class SingletonC implements DorveNiaApp_GeneratedInjector,
      DebugInterceptorEntryPoint,
      DebugLauncherEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      SingletonComponent,
      GeneratedComponent,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint {
  }
}
