/*
 * Receives the outcome of one signal request in a CallbackGate round: either callback stores its
 * value on the shared AdSignal before counting the gate down.
 */
package app.ads.signals;

import ads.mediation.core.CallbackGate;

import c.d.b.c.a.j0.b_2;

public class SignalCallback extends c.d.b.c.a.j0.c_2 {
    public CallbackGate collector;
    public AdSignal signal;

    public SignalCallback(AdSignal adSignal, CallbackGate collector) {
        this.collector = collector;
        this.signal = adSignal;
    }

    @Override
    public void a(String s) {
        signal.setSignal(s);
        collector.decrement();
    }

    @Override
    public void b(b_2 response) {
        signal.setResponse(response);
        collector.decrement();
    }
}
