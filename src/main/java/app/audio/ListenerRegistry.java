/*
 * Groups the listeners for each ad and app event kind, as taken from a builder, so other code can
 * reach them through public fields. The constructor copies the builder's set references rather
 * than the sets, so the registry and the builder share the same Set objects. The reward and banner
 * listeners are the only fields left unset by construction and the only ones that can be
 * reassigned.
 */
package app.audio;

import app.sdk.core.client.RequestListener;
import java.util.Set;

public final class ListenerRegistry {
    public final Set<PlatformListener<AppEvent>> appEventListeners;
    public final Set<PlatformListener<AdLoaded>> adLoadedListeners;
    public final Set<PlatformListener<AdFailed>> adFailedListeners;
    public final Set<PlatformListener<AdMetadata>> adMetadataListeners;
    public final Set<PlatformListener<AdClick>> adClickListeners;
    public final Set<PlatformListener<AdOpened>> adOpenedListeners;
    public final Set<PlatformListener<AdClosed>> adClosedListeners;
    public final Set<PlatformListener<AdImpression>> adImpressionListeners;
    public final Set<PlatformListener<VideoEvent>> videoListeners;
    public final Set<PlatformListener<AppInstall>> appInstallListeners;
    public final Set<PlatformListener<UnifiedAd>> unifiedListeners;
    /**
     * A single handler rather than a set, so each registry has at most one session listener.
     */
    public final SessionHandler sessionListener;
    // Not set by the constructor; assigned later by the owner.
    public RewardListener rewardListener;
    public final Set<PlatformListener<AdStatus>> adStatusListeners;
    // Not set by the constructor; assigned later by the owner.
    public BannerListener bannerListener;
    public final Set<PlatformListener<RequestListener>> requestListeners;

    /**
     * A null builder throws NullPointerException on the first field read; rewardListener and
     * bannerListener stay null until assigned.
     */
    public ListenerRegistry(ListenerBuilder builder) {
        adOpenedListeners = builder.adOpenedListeners;
        adStatusListeners = builder.adStatusListeners;
        adFailedListeners = builder.adFailedListeners;
        appEventListeners = builder.appEventListeners;
        adLoadedListeners = builder.adLoadedListeners;
        adMetadataListeners = builder.adMetadataListeners;
        adClickListeners = builder.adClickListeners;
        adClosedListeners = builder.adClosedListeners;
        videoListeners = builder.videoListeners;
        appInstallListeners = builder.appInstallListeners;
        adImpressionListeners = builder.adImpressionListeners;
        unifiedListeners = builder.unifiedListeners;
        requestListeners = builder.requestListeners;
        sessionListener = builder.sessionListener;
    }
}
