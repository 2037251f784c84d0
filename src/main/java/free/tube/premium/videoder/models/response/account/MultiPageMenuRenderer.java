package free.tube.premium.videoder.models.response.account;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The account menu: its header and sections, each null when absent.
 */
public class MultiPageMenuRenderer{
	@SerializedName("header")
	private Header header;

	/**
	 * Sections keep the JSON order; an empty array gives an empty list.
	 */
	@SerializedName("sections")
	private List<SectionsItem> sections;

	public Header getHeader(){
		return header;
	}

	public List<SectionsItem> getSections(){
		return sections;
	}
}
