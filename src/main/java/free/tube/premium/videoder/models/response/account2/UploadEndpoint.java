package free.tube.premium.videoder.models.response.account2;

/**
 * Marks a link to the upload page; it carries nothing that is read.
 */
public class UploadEndpoint {
}
