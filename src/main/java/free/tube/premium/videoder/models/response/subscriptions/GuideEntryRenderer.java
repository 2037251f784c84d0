/*
 * Gson model of a single guide entry, the leaf that many wrapper types in this package point to.
 * It carries display data (title, icon, thumbnail, badges, accessibility), where the entry leads
 * through a navigation endpoint or a service endpoint, and tracking strings. Object fields stay
 * null and the "isPrimary" flag stays false when their keys are absent.
 */
package free.tube.premium.videoder.models.response.subscriptions;

import com.google.gson.annotations.SerializedName;

public class GuideEntryRenderer{

	@SerializedName("accessibility")
	private Accessibility accessibility;

	@SerializedName("badges")
	private Badges badges;

	@SerializedName("entryData")
	private EntryData entryData;

	@SerializedName("formattedTitle")
	private FormattedTitle formattedTitle;

	@SerializedName("icon")
	private Icon icon;

	@SerializedName("isPrimary")
	private boolean isPrimary;

	@SerializedName("navigationEndpoint")
	private NavigationEndpoint navigationEndpoint;

	@SerializedName("presentationStyle")
	private String presentationStyle;

	@SerializedName("serviceEndpoint")
	private ServiceEndpoint serviceEndpoint;

	@SerializedName("targetId")
	private String targetId;

	@SerializedName("thumbnail")
	private Thumbnail thumbnail;

	@SerializedName("trackingParams")
	private String trackingParams;

	public Accessibility getAccessibility(){
		return accessibility;
	}

	public Badges getBadges(){
		return badges;
	}

	public EntryData getEntryData(){
		return entryData;
	}

	public FormattedTitle getFormattedTitle(){
		return formattedTitle;
	}

	public Icon getIcon(){
		return icon;
	}

	public NavigationEndpoint getNavigationEndpoint(){
		return navigationEndpoint;
	}

	public String getPresentationStyle(){
		return presentationStyle;
	}

	public ServiceEndpoint getServiceEndpoint(){
		return serviceEndpoint;
	}

	public String getTargetId(){
		return targetId;
	}

	public Thumbnail getThumbnail(){
		return thumbnail;
	}

	public String getTrackingParams(){
		return trackingParams;
	}

	/**
	 * The doubled "is" comes from the JSON key "isPrimary" mapped onto a boolean getter.
	 */
	public boolean isIsPrimary(){
		return isPrimary;
	}
}
