/*
 * Keeps one service reference that is supplied at construction and never reassigned.
 */
package app.cast.framework;

public class ServiceHolder2 {
    private final r_2 service;

    public ServiceHolder2(r_2 service) {
        this.service = service;
    }
}
