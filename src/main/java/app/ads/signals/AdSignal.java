/*
 * Holds one ad unit's request state: its id, fixed at construction, the string the callback passes
 * to a(), which the result task reads as an error, and the response whose id gets reported.
 */
package app.ads.signals;

import c.d.b.c.a.j0.b_2;

public class AdSignal {
    public String signal;
    public String adUnit;
    public b_2 response;

    public AdSignal(String adUnit) {
        this.adUnit = adUnit;
    }

    public String getSignal() {
        return signal;
    }

    public String getAdUnit() {
        return adUnit;
    }

    public b_2 getResponse() {
        return response;
    }

    public String getResponseId() {
        // Null until a response has been stored, and the result task then leaves this unit out.
        return this.response != null ? this.response.b() : null;
    }

    public void setSignal(String value) {
        this.signal = value;
    }

    public void setResponse(b_2 value) {
        this.response = value;
    }
}
