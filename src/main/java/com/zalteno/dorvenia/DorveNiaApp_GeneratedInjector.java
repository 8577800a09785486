package com.zalteno.dorvenia;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * The singleton component implements this entry point; Hilt_DorveNiaApp casts its component to
 * this type.
 */
@OriginatingElement(
    topLevelClass = DorveNiaApp.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface DorveNiaApp_GeneratedInjector {
  void injectDorveNiaApp(DorveNiaApp dorveNiaApp);
}
