/* Stand-in for the SDK's builder of ad listener sets. */
package app.audio;

import app.sdk.core.client.RequestListener;
import java.util.HashSet;
import java.util.Set;

public final class ListenerBuilder {
    public final Set<PlatformListener<AppEvent>> appEventListeners = new HashSet<>();
    public final Set<PlatformListener<AdLoaded>> adLoadedListeners = new HashSet<>();
    public final Set<PlatformListener<AdFailed>> adFailedListeners = new HashSet<>();
    public final Set<PlatformListener<AdMetadata>> adMetadataListeners = new HashSet<>();
    public final Set<PlatformListener<AdClick>> adClickListeners = new HashSet<>();
    public final Set<PlatformListener<AdOpened>> adOpenedListeners = new HashSet<>();
    public final Set<PlatformListener<AdClosed>> adClosedListeners = new HashSet<>();
    public final Set<PlatformListener<AdImpression>> adImpressionListeners = new HashSet<>();
    public final Set<PlatformListener<VideoEvent>> videoListeners = new HashSet<>();
    public final Set<PlatformListener<AppInstall>> appInstallListeners = new HashSet<>();
    public final Set<PlatformListener<UnifiedAd>> unifiedListeners = new HashSet<>();
    public final Set<PlatformListener<AdStatus>> adStatusListeners = new HashSet<>();
    public final Set<PlatformListener<RequestListener>> requestListeners = new HashSet<>();
    public SessionHandler sessionListener;
}
