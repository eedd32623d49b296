package app.leagues
