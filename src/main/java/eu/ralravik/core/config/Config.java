/*
 * Acts as the root of the configuration tree: each getter returns one section interface, such as
 * app, network, features, odds or advertising.
 */
package eu.ralravik.core.config;

public interface Config {
    eu.ralravik.core.config.App getApp();

    Project getProject();

    Network getNetwork();

    eu.ralravik.core.config.Legal getLegal();

    eu.ralravik.core.config.Social getSocial();

    eu.ralravik.core.config.Features getFeatures();

    Odds getOdds();

    eu.ralravik.core.config.Advertisement getAdvertisement();

    ABTesting getAbTesting();
}
