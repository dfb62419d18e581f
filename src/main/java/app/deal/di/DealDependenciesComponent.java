/*
 * Declares the factory method DealDependencies calls on the held component.
 */
package app.deal.di;

public interface DealDependenciesComponent {
    DealDependencies createDependencies();
}
