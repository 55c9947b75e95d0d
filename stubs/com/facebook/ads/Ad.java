// Stand-in for Audience Network's Ad; LoadConfig carries the listener that a load answers.
package com.facebook.ads;

public interface Ad {

    class LoadConfig<L extends AdListener> {
        L listener;

        public LoadConfig<L> withAdListener(L listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig<L> build() {
            return this;
        }
    }
}
