package free.tube.premium.videoder.models.response.account;

import com.google.gson.annotations.SerializedName;

/**
 * The signed-in account's name and photo; either is null when absent.
 */
public class ActiveAccountHeaderRenderer{
	/**
	 * Gson fills these private fields by reflection, so no setter is needed.
	 */
	@SerializedName("accountName")
	private AccountName accountName;

	@SerializedName("accountPhoto")
	private AccountPhoto accountPhoto;

	public AccountName getAccountName(){
		return accountName;
	}

	/**
	 * A non-null photo can still hold a null thumbnails list.
	 */
	public AccountPhoto getAccountPhoto(){
		return accountPhoto;
	}
}
