package app.async;

import app.response.Response;

import unnamed.Marker;

/// A slight variation from common {@code Pair} types in
/// that {@link #first} value must be a {@link Response}
public class ValuePair<A extends Response, M> {
    public A first;
    public M second;

    @Marker
    public ValuePair(Response first, Object second) {
        this.first = (A) first;
        this.second = (M) second;
    }

    @Marker
    public static ValuePair of(Response first, Object second) {
        return new ValuePair<>(first, second);
    }
}
