package app.di.providers;

import app.callbacks.StringBuilderExtensions;

import dagger.hilt.components.SingletonComponent;

import app.consent2.ConsentHelper;

import generated.GeneratedMarker;

import modules.ModuleConfig;

import picker.PickerModule;

import dagger.internal.Provider;

/**
 * Singleton-scope component holding the six constructor dependencies and fifty indexed providers,
 * numbered 0 through 49.
 */
public final class AppComponent implements SingletonComponent, GeneratedMarker, AppEntryPoint {
    public final AppComponent self = this;

    public final PickerModule dependencyF;
    public final ModuleConfig dependencyC;
    public final PickerModule dependencyB;
    public final ConsentHelper dependencyE;
    public final PickerModule dependencyD;
    public final PickerModule dependencyA;

    // each provider is named after the id it is created with
    public final Provider provider1;
    public final Provider provider0;
    public final Provider provider2;
    public final Provider provider4;
    public final Provider provider6;
    public final Provider provider7;
    public final Provider provider9;
    public final Provider provider10;
    public final Provider provider8;
    public final Provider provider5;
    public final Provider provider11;
    public final Provider provider3;
    public final Provider provider15;
    public final Provider provider14;
    public final Provider provider16;
    public final Provider provider17;
    public final Provider provider18;
    public final Provider provider13;
    public final Provider provider19;
    public final Provider provider20;
    public final Provider provider21;
    public final Provider provider12;
    public final Provider provider22;
    public final Provider provider23;
    public final Provider provider24;
    public final Provider provider25;
    public final Provider provider26;
    public final Provider provider27;
    public final Provider provider28;
    public final Provider provider29;
    public final Provider provider30;
    public final Provider provider31;
    public final Provider provider32;
    public final Provider provider33;
    public final Provider provider34;
    public final Provider provider35;
    public final Provider provider36;
    public final Provider provider37;
    public final Provider provider40;
    public final Provider provider39;
    public final Provider provider38;
    public final Provider provider41;
    public final Provider provider42;
    public final Provider provider43;
    public final Provider provider44;
    public final Provider provider45;
    public final Provider provider46;
    public final Provider provider47;
    public final Provider provider48;
    public final Provider provider49;

    /**
     * Dependencies are assigned before any provider is built, since each provider receives this
     * component and may read them.
     */
    public AppComponent(PickerModule dependencyF, ModuleConfig dependencyC, PickerModule dependencyB, ConsentHelper dependencyE, PickerModule dependencyD, PickerModule dependencyA) {
        this.dependencyA = dependencyA;
        this.dependencyB = dependencyB;
        this.dependencyC = dependencyC;
        this.dependencyD = dependencyD;
        this.dependencyE = dependencyE;
        this.dependencyF = dependencyF;
        // Providers are created in this exact order, not numeric order; the id passed selects what
        // each provides, so the id must match the field name and must not be renumbered.
        this.provider1 = StringBuilderExtensions.provider(this, 1);
        this.provider0 = StringBuilderExtensions.provider(this, 0);
        this.provider2 = StringBuilderExtensions.provider(this, 2);
        this.provider4 = StringBuilderExtensions.provider(this, 4);
        this.provider6 = StringBuilderExtensions.provider(this, 6);
        this.provider7 = StringBuilderExtensions.provider(this, 7);
        this.provider9 = StringBuilderExtensions.provider(this, 9);
        this.provider10 = StringBuilderExtensions.provider(this, 10);
        this.provider8 = StringBuilderExtensions.provider(this, 8);
        this.provider5 = StringBuilderExtensions.provider(this, 5);
        this.provider11 = StringBuilderExtensions.provider(this, 11);
        this.provider3 = StringBuilderExtensions.provider(this, 3);
        this.provider15 = StringBuilderExtensions.provider(this, 15);
        this.provider14 = StringBuilderExtensions.provider(this, 14);
        this.provider16 = StringBuilderExtensions.provider(this, 16);
        this.provider17 = StringBuilderExtensions.provider(this, 17);
        this.provider18 = StringBuilderExtensions.provider(this, 18);
        this.provider13 = StringBuilderExtensions.provider(this, 13);
        this.provider19 = StringBuilderExtensions.provider(this, 19);
        this.provider20 = StringBuilderExtensions.provider(this, 20);
        this.provider21 = StringBuilderExtensions.provider(this, 21);
        this.provider12 = StringBuilderExtensions.provider(this, 12);
        this.provider22 = StringBuilderExtensions.provider(this, 22);
        this.provider23 = StringBuilderExtensions.provider(this, 23);
        this.provider24 = StringBuilderExtensions.provider(this, 24);
        this.provider25 = StringBuilderExtensions.provider(this, 25);
        this.provider26 = StringBuilderExtensions.provider(this, 26);
        this.provider27 = StringBuilderExtensions.provider(this, 27);
        this.provider28 = StringBuilderExtensions.provider(this, 28);
        this.provider29 = StringBuilderExtensions.provider(this, 29);
        this.provider30 = StringBuilderExtensions.provider(this, 30);
        this.provider31 = StringBuilderExtensions.provider(this, 31);
        this.provider32 = StringBuilderExtensions.provider(this, 32);
        this.provider33 = StringBuilderExtensions.provider(this, 33);
        this.provider34 = StringBuilderExtensions.provider(this, 34);
        this.provider35 = StringBuilderExtensions.provider(this, 35);
        this.provider36 = StringBuilderExtensions.provider(this, 36);
        this.provider37 = StringBuilderExtensions.provider(this, 37);
        this.provider40 = StringBuilderExtensions.provider(this, 40);
        this.provider39 = StringBuilderExtensions.provider(this, 39);
        this.provider38 = StringBuilderExtensions.provider(this, 38);
        this.provider41 = StringBuilderExtensions.provider(this, 41);
        this.provider42 = StringBuilderExtensions.provider(this, 42);
        this.provider43 = StringBuilderExtensions.provider(this, 43);
        this.provider44 = StringBuilderExtensions.provider(this, 44);
        this.provider45 = StringBuilderExtensions.provider(this, 45);
        this.provider46 = StringBuilderExtensions.provider(this, 46);
        this.provider47 = StringBuilderExtensions.provider(this, 47);
        this.provider48 = StringBuilderExtensions.provider(this, 48);
        this.provider49 = StringBuilderExtensions.provider(this, 49);
    }
}
