package free.tube.premium.videoder.models.response.playlists.getplaylist;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one option in a privacy dropdown; fields absent from the JSON stay null, or zero
 * and false for the primitives.
 */
public class PrivacyDropdownItemRenderer{

	@SerializedName("accessibility")
	private Accessibility accessibility;

	@SerializedName("description")
	private Description description;

	@SerializedName("icon")
	private Icon icon;

	@SerializedName("int32Value")
	private int int32Value;

	@SerializedName("isSelected")
	private boolean isSelected;

	@SerializedName("label")
	private Label label;

	public Accessibility getAccessibility(){
		return accessibility;
	}

	public Description getDescription(){
		return description;
	}

	public Icon getIcon(){
		return icon;
	}

	public int getInt32Value(){
		return int32Value;
	}

	public Label getLabel(){
		return label;
	}

	/**
	 * The getter name keeps the "is" prefix of the JSON key "isSelected"; a missing key reads as
	 * false, the primitive default.
	 */
	public boolean isIsSelected(){
		return isSelected;
	}
}
