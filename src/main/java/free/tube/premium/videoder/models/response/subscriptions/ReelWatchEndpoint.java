/*
 * Gson maps a reel watch endpoint JSON object onto these fields, nesting the overlay object as an
 * Overlay; getters only read back what parsing stored, with null for any missing key.
 */
package free.tube.premium.videoder.models.response.subscriptions;

import com.google.gson.annotations.SerializedName;

public class ReelWatchEndpoint{

	@SerializedName("inputType")
	private String inputType;

	@SerializedName("overlay")
	private Overlay overlay;

	@SerializedName("params")
	private String params;

	@SerializedName("playerParams")
	private String playerParams;

	@SerializedName("sequenceProvider")
	private String sequenceProvider;

	public String getInputType(){
		return inputType;
	}

	public Overlay getOverlay(){
		return overlay;
	}

	public String getParams(){
		return params;
	}

	public String getPlayerParams(){
		return playerParams;
	}

	public String getSequenceProvider(){
		return sequenceProvider;
	}
}
