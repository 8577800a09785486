/*
 * Supplies AddDocumentViewModel instances through Dagger's Factory interface. The view model has
 * no dependencies, so get forwards to newInstance, which calls the no-argument constructor.
 */
package com.zalteno.dorvenia.ui.wallet.eDocuments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AddDocumentViewModel_Factory implements Factory<AddDocumentViewModel> {
  @Override
  public AddDocumentViewModel get() {
    return newInstance();
  }

  public static AddDocumentViewModel_Factory create() {
    // One factory instance is shared because it holds no state. Each get call still builds a new
    // view model.
    return InstanceHolder.INSTANCE;
  }

  public static AddDocumentViewModel newInstance() {
    return new AddDocumentViewModel();
  }

  // INSTANCE is created on first use, when the JVM initializes this holder class.
  public static final class InstanceHolder {
    private static final AddDocumentViewModel_Factory INSTANCE = new AddDocumentViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
