// Stand-in for the consent form of Google's consent SDK (not served), handed to the form listener
// once loaded.
package app.consent;

public class ConsentForm {
}
