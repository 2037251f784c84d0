/*
 * Top-level Gson model for a playlists response: the "contents" list, a response context and a
 * tracking string. Gson sets the private fields by reflection from the matching keys, so the class
 * has no setters.
 */
package free.tube.premium.videoder.models.response.playlists.getplaylist;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PrivatePlaylistsResponse{

	@SerializedName("contents")
	private List<ContentsItem> contents;

	@SerializedName("responseContext")
	private ResponseContext responseContext;

	@SerializedName("trackingParams")
	private String trackingParams;

	/**
	 * Returns the list Gson built, not a copy, so changes made through it change this object; it
	 * is null if "contents" was absent.
	 */
	public List<ContentsItem> getContents(){
		return contents;
	}

	public ResponseContext getResponseContext(){
		return responseContext;
	}

	public String getTrackingParams(){
		return trackingParams;
	}
}
