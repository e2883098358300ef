/*
 * Holds one string passed to the constructor and returns it unchanged from getName.
 */
package com.app.ronproject.firstaidapp.Trivia_Tips.Tips;

public class Tips_model {
    private String name;

    public Tips_model(String list){
        this.name = list;
    }
    public String getName(){
        return this.name;
    }
}
