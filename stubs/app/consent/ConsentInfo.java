// Stand-in for the consent information of Google's consent SDK (not served), handed to the consent
// listeners.
package app.consent;

public class ConsentInfo {
}
