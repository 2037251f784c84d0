/*
 * Gson-mapped toggle entry holding a Label, description lines, and separate action lists for the
 * off and on states. It has only getters, and each list getter returns the list Gson built, or
 * null when its key was absent.
 */
package free.tube.premium.videoder.models.response.account;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ToggleItemRenderer{
	@SerializedName("descriptionLines")
	private List<DescriptionLinesItem> descriptionLines;

	@SerializedName("label")
	private Label label;

	/**
	 * The off and on actions use distinct item types of the same shape, each a click-tracking
	 * string plus a SignalAction.
	 */
	@SerializedName("toggleOffActions")
	private List<ToggleOffActionsItem> toggleOffActions;

	@SerializedName("toggleOnActions")
	private List<ToggleOnActionsItem> toggleOnActions;

	public List<DescriptionLinesItem> getDescriptionLines(){
		return descriptionLines;
	}

	public Label getLabel(){
		return label;
	}

	public List<ToggleOffActionsItem> getToggleOffActions(){
		return toggleOffActions;
	}

	public List<ToggleOnActionsItem> getToggleOnActions(){
		return toggleOnActions;
	}
}
