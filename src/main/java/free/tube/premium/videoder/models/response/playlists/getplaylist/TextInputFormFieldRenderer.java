/*
 * Gson model of a text input field: label, placeholder, error message, a character limit, a
 * required flag and a validation pattern string. The class only stores these values; no code here
 * applies the limit or the pattern.
 */
package free.tube.premium.videoder.models.response.playlists.getplaylist;

import com.google.gson.annotations.SerializedName;

public class TextInputFormFieldRenderer{

	@SerializedName("invalidValueErrorMessage")
	private InvalidValueErrorMessage invalidValueErrorMessage;

	@SerializedName("label")
	private Label label;

	/**
	 * Stays 0 when the key is absent, since it is a primitive int.
	 */
	@SerializedName("maxCharacterLimit")
	private int maxCharacterLimit;

	@SerializedName("placeholderText")
	private String placeholderText;

	/**
	 * Reads as false when the key is absent.
	 */
	@SerializedName("required")
	private boolean required;

	@SerializedName("validValueRegexp")
	private String validValueRegexp;

	public InvalidValueErrorMessage getInvalidValueErrorMessage(){
		return invalidValueErrorMessage;
	}

	public Label getLabel(){
		return label;
	}

	public int getMaxCharacterLimit(){
		return maxCharacterLimit;
	}

	public String getPlaceholderText(){
		return placeholderText;
	}

	public String getValidValueRegexp(){
		return validValueRegexp;
	}

	public boolean isRequired(){
		return required;
	}
}
