package app.dao;

/**
 * The event_featured DAO as its users name it (MeridianDatabase.converterDao(), DependencyProvider 97:
 * EventLocalDataSource's featured store); ConverterDao_Impl is its implementation (insert adapter 16).
 */
public abstract class ConverterDao {
}
